/*
 * Turns an HTTP error response into a SnapshotScheduleNotFoundFault. deserialize reads the whole
 * body and passes the bytes to a private helper, which fills the builder from the parsed error
 * XML. It then builds the fault, whether or not the body had anything to parse.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.redshift.model.SnapshotScheduleNotFoundFault
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class SnapshotScheduleNotFoundFaultDeserializer : HttpDeserialize<SnapshotScheduleNotFoundFault> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SnapshotScheduleNotFoundFault {
        val builder = SnapshotScheduleNotFoundFault.Builder()
        // When readAll yields null, parsing is skipped entirely, so the fault is still built but
        // its message stays null.
        response.body.readAll()?.let { deserializeSnapshotScheduleNotFoundFaultError(builder, it) }
        return builder.build()
    }
}

// The fault's one member, its message, is the Message of the error body's Error element.
private fun deserializeSnapshotScheduleNotFoundFaultError(builder: SnapshotScheduleNotFoundFault.Builder, payload: ByteArray) {
    builder.message = payload.parseRestXmlErrorResponse().message
}
