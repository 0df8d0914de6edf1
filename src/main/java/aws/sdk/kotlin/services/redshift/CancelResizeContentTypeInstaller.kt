/*
 * Sets the request's Content-Type header to form-urlencoded only when none is present, so an
 * existing value is kept.
 */
package aws.sdk.kotlin.services.redshift

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object CancelResizeContentTypeInstaller : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
