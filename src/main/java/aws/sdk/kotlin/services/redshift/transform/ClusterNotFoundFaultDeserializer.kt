/*
 * Builds a ClusterNotFoundFault from a failed HTTP response. It reads the whole body and, when
 * readAll returns bytes, parses them as an XML error response and copies the message into the
 * builder. When readAll returns null, parsing is skipped and the fault is built with a null
 * message.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.redshift.model.ClusterNotFoundFault
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ClusterNotFoundFaultDeserializer : HttpDeserialize<ClusterNotFoundFault> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ClusterNotFoundFault {
        val builder = ClusterNotFoundFault.Builder()
        response.body.readAll()?.let { deserializeClusterNotFoundFaultError(builder, it) }
        return builder.build()
    }
}

// The fault's one member, its message, is the Message of the error body's Error element.
private fun deserializeClusterNotFoundFaultError(builder: ClusterNotFoundFault.Builder, payload: ByteArray) {
    builder.message = payload.parseRestXmlErrorResponse().message
}
