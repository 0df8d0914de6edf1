/*
 * Turns the HTTP response of a ModifyClusterIamRoles call into either a response object or a
 * thrown exception. On a success status the body is parsed as XML in two steps: the outer
 * ModifyClusterIamRolesResponse element is unwrapped first, and then the
 * ModifyClusterIamRolesResult struct is scanned for a Cluster element, which
 * deserializeClusterDocument reads. On any other status the body is parsed as an error document.
 * Its code selects a specific fault type or a general RedshiftException, and that exception is
 * thrown.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.redshift.model.ModifyClusterIamRolesResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

class ModifyClusterIamRolesOperationDeserializer : HttpDeserialize<ModifyClusterIamRolesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ModifyClusterIamRolesResponse {
        // The error path returns Nothing, so the code below runs only for success statuses.
        if (!response.status.isSuccess()) throwModifyClusterIamRolesError(context, response)

        val builder = ModifyClusterIamRolesResponse.Builder()
        // A null body skips parsing, so build still returns a response whose fields keep the
        // builder's defaults.
        response.body.readAll()?.let { deserializeModifyClusterIamRolesOperationBody(builder, it) }
        return builder.build()
    }
}

private suspend fun throwModifyClusterIamRolesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once here, and wrappedResponse carries that payload so the fault
    // deserializers and the error metadata can use it again.
    val wrappedResponse = response.withPayload(payload)

    // A null payload fails checkNotNull, and a parse failure also throws; both are caught below
    // and become a RedshiftException that keeps the cause and has no error details.
    val errorDetails = try {
        checkNotNull(payload) { "unable to parse error from empty response" }
            .parseRestXmlErrorResponse()
    } catch (ex: Exception) {
        val error = RedshiftException(message = "Failed to parse response as 'awsQuery' error", cause = ex)
        error.setAseErrorMetadata(wrappedResponse, null)
        throw error
    }

    // Only these two codes map to their own fault types; any other code falls through to the
    // general RedshiftException below.
    when (errorDetails.code) {
            "ClusterNotFound" -> {
                val deserialized = ClusterNotFoundFaultDeserializer().deserialize(context, wrappedResponse)
                deserialized.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw deserialized
            }
            "InvalidClusterState" -> {
                val deserialized = InvalidClusterStateFaultDeserializer().deserialize(context, wrappedResponse)
                deserialized.setAseErrorMetadata(wrappedResponse, errorDetails)
                throw deserialized
            }
        }

    val exception = RedshiftException(errorDetails.message)
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

private fun deserializeModifyClusterIamRolesOperationBody(builder: ModifyClusterIamRolesResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ModifyClusterIamRolesResult"))
    val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ModifyClusterIamRolesResponse"))
        field(RESULT_DESCRIPTOR)
    }

    // the result struct is nested inside the response wrapper element
    val wrapper = deserializer.deserializeStruct(WRAPPER_DESCRIPTOR)
    // The first field inside the wrapper must be the result element; any other field, or none at
    // all, stops parsing with a DeserializationException.
    if (wrapper.findNextFieldIndex() != RESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap ModifyClusterIamRoles response")
    }

    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Cluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("ModifyClusterIamRolesResult"))
        field(CLUSTER_DESCRIPTOR)
    }

    // The same deserializer goes on from the position reached by the unwrapping, so this read
    // begins at the result element.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // If Cluster appears more than once, the last one overwrites the earlier ones;
                // null marks the end of the struct.
                CLUSTER_DESCRIPTOR.index -> builder.cluster = deserializeClusterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
