/*
 * Assigns awsUserAgentMetadata as the static metadata of the given user-agent middleware config,
 * replacing any value set before.
 */
package aws.sdk.kotlin.services.redshift

internal object CreateAuthenticationProfileUserAgentInstaller : (aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config) -> Unit {
    override fun invoke(config: aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
