/*
 * Writes the shared awsUserAgentMetadata into the user-agent config's static metadata, overwriting
 * it every call.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object UpdatePartnerStatusUserAgent : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
