/*
 * Assigns the package-level awsUserAgentMetadata to the user-agent config's static metadata,
 * replacing whatever was there.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object RestoreTableFromClusterSnapshotUserAgent : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
