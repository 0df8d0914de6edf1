/*
 * Builds a SnapshotScheduleUpdateInProgressFault from an HTTP error response. The body is read in
 * full, and the bytes go through a private helper that copies the parsed error message onto the
 * builder. The finished fault is returned even when there was nothing to parse.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.redshift.model.SnapshotScheduleUpdateInProgressFault
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class SnapshotScheduleUpdateInProgressFaultDeserializer : HttpDeserialize<SnapshotScheduleUpdateInProgressFault> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SnapshotScheduleUpdateInProgressFault {
        val builder = SnapshotScheduleUpdateInProgressFault.Builder()
        // The safe call means a null from readAll leaves the builder untouched, giving a fault
        // whose message is null rather than a failure.
        response.body.readAll()?.let { deserializeSnapshotScheduleUpdateInProgressFaultError(builder, it) }
        return builder.build()
    }
}

// The fault's one member, its message, is the Message of the error body's Error element.
private fun deserializeSnapshotScheduleUpdateInProgressFaultError(builder: SnapshotScheduleUpdateInProgressFault.Builder, payload: ByteArray) {
    builder.message = payload.parseRestXmlErrorResponse().message
}
