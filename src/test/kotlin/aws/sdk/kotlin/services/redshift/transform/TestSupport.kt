/*
 * Helpers shared by the transform tests. They provide one execution context, builders for a
 * success response and a 400 error response, a reader that turns a serializer's output back into
 * its form body text, and a lookup into an exception's error metadata.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking

val context = ExecutionContext()

/**
 * trimIndent removes the tests' common indentation and the blank first and last lines of raw
 * strings, so the body starts at its root element.
 */
fun xmlResponse(status: Int, xml: String) = HttpResponse(HttpStatusCode(status), ByteArrayContent(xml.trimIndent().encodeToByteArray()))

/**
 * RequestId sits outside Error, the placement the error reader checks first before looking inside
 * Error.
 */
fun errorResponse(code: String, message: String) = xmlResponse(
    400,
    "<ErrorResponse><Error><Type>Sender</Type><Code>$code</Code><Message>$message</Message></Error><RequestId>req-1</RequestId></ErrorResponse>",
)

/** The form body that a serializer writes for the input. */
fun <T> HttpSerialize<T>.formBody(input: T): String =
    (runBlocking { serialize(context, input) }.body as HttpBody.Bytes).bytes().decodeToString()

/**
 * Gives null when the key was never set.
 */
fun ServiceException.metadata(key: String): Any? = sdkErrorMetadata.attributes[key]

const val ERROR_CODE = ServiceErrorMetadata.ErrorCode
