/*
 * Copies the shared awsUserAgentMetadata reference into the user-agent config's static metadata
 * field on each call.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object RevokeEndpointAccessUserAgent : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
