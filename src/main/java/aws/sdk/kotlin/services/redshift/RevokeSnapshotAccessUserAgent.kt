/*
 * Sets the user-agent config's static metadata to the shared awsUserAgentMetadata value,
 * overwriting any previous one.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object RevokeSnapshotAccessUserAgent : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
