/*
 * Each call writes the shared awsUserAgentMetadata into the user-agent config's static metadata,
 * discarding earlier values.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object RevokeClusterSecurityGroupIngressUserAgent : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
