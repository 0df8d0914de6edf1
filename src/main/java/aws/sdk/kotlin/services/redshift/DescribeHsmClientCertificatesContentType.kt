/*
 * Sets the request's Content-Type header to form-urlencoded, leaving any Content-Type value
 * already present untouched.
 */
package aws.sdk.kotlin.services.redshift

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object DescribeHsmClientCertificatesContentType : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
