/*
 * Replaces the user agent config's static metadata with the shared awsUserAgentMetadata value on
 * each invocation.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeClustersUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
