/*
 * Sets a form-urlencoded Content-Type on outgoing request headers, keeping any Content-Type a
 * caller already set.
 */
package aws.sdk.kotlin.services.redshift

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object RestoreFromClusterSnapshotHeaders : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
