/*
 * Points the user-agent config's static metadata at the shared awsUserAgentMetadata, replacing
 * prior metadata.
 */
package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object RotateEncryptionKeyUserAgent : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
