package aws.sdk.kotlin.services.redshift

/**
 * The User-Agent metadata that every operation of this service sends.
 */
internal val awsUserAgentMetadata: String = "api/redshift"
