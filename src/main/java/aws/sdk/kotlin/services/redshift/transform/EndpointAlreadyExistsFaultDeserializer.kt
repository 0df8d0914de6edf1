/*
 * Builds an EndpointAlreadyExistsFault from an HTTP error response by reading the whole body and
 * filling the fault's builder from the parsed XML error.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.redshift.model.EndpointAlreadyExistsFault
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class EndpointAlreadyExistsFaultDeserializer : HttpDeserialize<EndpointAlreadyExistsFault> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): EndpointAlreadyExistsFault{
        val builder = EndpointAlreadyExistsFault.Builder()
        // When readAll yields null, the parse is skipped and the fault is built with no message
        // set.
        response.body.readAll()?.let { deserializeEndpointAlreadyExistsFaultError(builder, it) }
        return builder.build()
    }
}

// The fault's one member, its message, is the Message of the error body's Error element.
private fun deserializeEndpointAlreadyExistsFaultError(builder: EndpointAlreadyExistsFault.Builder, payload: ByteArray) {
    // Only the message is copied; anything else the parser extracts is not kept on the fault.
    builder.message = payload.parseRestXmlErrorResponse().message
}
