package aws.sdk.kotlin.services.redshift

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

// applies the shared static AWS user-agent metadata
internal val AddPartnerUserAgent: UserAgent.Config.() -> Unit = {
    staticMetadata = awsUserAgentMetadata
}
