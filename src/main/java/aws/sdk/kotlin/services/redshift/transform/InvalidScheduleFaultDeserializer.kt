/*
 * Turns an HTTP error response into an InvalidScheduleFault whose only data is the message taken
 * from the parsed XML error body.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.redshift.model.InvalidScheduleFault
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InvalidScheduleFaultDeserializer : HttpDeserialize<InvalidScheduleFault> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidScheduleFault {
        val builder = InvalidScheduleFault.Builder()
        // Parsing runs only when readAll returns a body, so an absent body still yields a fault,
        // with a null message.
        response.body.readAll()?.let { deserializeInvalidScheduleFaultError(builder, it) }
        return builder.build()
    }
}

// The fault's one member, its message, is the Message of the error body's Error element.
private fun deserializeInvalidScheduleFaultError(builder: InvalidScheduleFault.Builder, payload: ByteArray) {
    builder.message = payload.parseRestXmlErrorResponse().message
}
