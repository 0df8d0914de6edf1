/*
 * Overwrites the user-agent config's static metadata with the package-level awsUserAgentMetadata
 * value on each invocation.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object RestoreFromClusterSnapshotUserAgent : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
