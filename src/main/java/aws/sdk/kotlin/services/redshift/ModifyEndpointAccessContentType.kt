package aws.sdk.kotlin.services.redshift

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

/**
 * Set the default Content-Type for an HTTP request to 'application/x-www-form-urlencoded'
 * if the content type is not already set.
 */
internal object ModifyEndpointAccessContentType : (MutateHeaders) -> Unit {
    override operator fun invoke(headers: MutateHeaders) {
        // Repeated calls change nothing further, because a header already present is never
        // replaced.
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
