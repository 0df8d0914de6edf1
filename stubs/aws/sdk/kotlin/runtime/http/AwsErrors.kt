// Stand-in for the runtime library that this code imports: helpers that operation error functions call.
package aws.sdk.kotlin.runtime.http

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * What an error body says: its code, message and the id of the request.
 */
public class ErrorDetails(public val code: String?, public val message: String?, public val requestId: String?)

/**
 * The same response with a body that can be read again.
 */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, if (payload == null) HttpBody.Empty else ByteArrayContent(payload))

/**
 * Keeps the response, and the error's code, message and request id when they are known, in the error metadata.
 */
public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    val attributes = sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
    if (errorDetails == null) return
    attributes[ServiceErrorMetadata.ErrorCode] = errorDetails.code
    attributes[ServiceErrorMetadata.ErrorMessage] = errorDetails.message
    attributes[ServiceErrorMetadata.RequestId] = errorDetails.requestId
}
