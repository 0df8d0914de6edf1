/*
 * Turns an HTTP error response into an InvalidClusterStateFault. The body is read in full, and
 * only the parsed error's message is kept; every other part of the error body is ignored.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.redshift.model.InvalidClusterStateFault
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InvalidClusterStateFaultDeserializer : HttpDeserialize<InvalidClusterStateFault> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidClusterStateFault {
        val builder = InvalidClusterStateFault.Builder()
        // The safe call means a null body skips parsing, leaving message null instead of throwing.
        response.body.readAll()?.let { deserializeInvalidClusterStateFaultError(builder, it) }
        return builder.build()
    }
}

// The fault's one member, its message, is the Message of the error body's Error element.
private fun deserializeInvalidClusterStateFaultError(builder: InvalidClusterStateFault.Builder, payload: ByteArray) {
    builder.message = payload.parseRestXmlErrorResponse().message
}
