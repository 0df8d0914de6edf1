/*
 * Builds the HTTP POST for the ModifySnapshotSchedule call from a ModifySnapshotScheduleRequest,
 * with a form-url-encoded body. The serializer class sets the method, root path and content type.
 * serializeModifySnapshotScheduleOperationBody writes the schedule identifier and the list of
 * schedule definitions into a FormUrlSerializer described by field descriptors.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ModifySnapshotScheduleRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ModifySnapshotScheduleOperationSerializer : HttpSerialize<ModifySnapshotScheduleRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ModifySnapshotScheduleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        builder.body = ByteArrayContent(serializeModifySnapshotScheduleOperationBody(context, input))
        // Content-Type is set only when not already present on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

internal fun serializeModifySnapshotScheduleOperationBody(context: ExecutionContext, input: ModifySnapshotScheduleRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The collection name gives the member name under which each list element is written in the
    // form body.
    val SCHEDULEDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ScheduleDefinitions"), FormUrlCollectionName("ScheduleDefinition"))
    val SCHEDULEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ScheduleIdentifier"))
    val objectDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifySnapshotScheduleMessage"))
        // Action and Version are fixed pairs sent with every request of this operation.
        trait(QueryLiteral("Action", "ModifySnapshotSchedule"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(SCHEDULEDEFINITIONS_DESCRIPTOR)
        field(SCHEDULEIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(objectDescriptor) {
        // A null list writes nothing; a non-null list, even an empty one, goes through listField.
        if (input.scheduleDefinitions != null) {
            listField(SCHEDULEDEFINITIONS_DESCRIPTOR) {
                for (el0 in input.scheduleDefinitions) {
                    // Elements are written as strings in list order, one entry per item.
                    serializeString(el0)
                }
            }
        }
        // A null identifier is left out of the body.
        input.scheduleIdentifier?.let { field(SCHEDULEIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
