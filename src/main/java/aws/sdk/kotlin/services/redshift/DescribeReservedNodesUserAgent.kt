/*
 * Overwrites the user-agent config's static metadata with awsUserAgentMetadata, discarding any
 * value set there before.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object DescribeReservedNodesUserAgent : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
