/*
 * Acts as a Config callback that replaces any prior static user-agent metadata with
 * awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object ModifyClusterParameterGroupUserAgent : (Config) -> Unit {
    override operator fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
