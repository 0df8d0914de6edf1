/*
 * Reads the HTTP response of the ModifySnapshotSchedule call into a ModifySnapshotScheduleResponse
 * or throws a Redshift exception. ModifySnapshotScheduleOperationDeserializer checks the status
 * first. Failures go to throwModifySnapshotScheduleError, which parses the XML error and picks an
 * exception by its code, while successes hand the body bytes to
 * deserializeModifySnapshotScheduleOperationBody. That function walks one shared XmlDeserializer
 * from the outer response element into the result element and fills the builder field by field.
 * List items of struct type go to the document helpers on the same deserializer.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.redshift.model.ClusterAssociatedToSchedule
import aws.sdk.kotlin.services.redshift.model.ModifySnapshotScheduleResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.Tag
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

class ModifySnapshotScheduleOperationDeserializer : HttpDeserialize<ModifySnapshotScheduleResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ModifySnapshotScheduleResponse {
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwModifySnapshotScheduleError(context, response)

        val builder = ModifySnapshotScheduleResponse.Builder()
        // A body that reads as null skips parsing, and build then runs with every field left
        // unset.
        response.body.readAll()?.let { deserializeModifySnapshotScheduleOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwModifySnapshotScheduleError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here and wrapped back into the response, so the fault deserializers
    // below get the same bytes through wrappedResponse.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // A missing body is turned into an exception inside the try, so it takes the same path as
        // XML that cannot be parsed.
        val bytes = payload ?: error("unable to parse error from empty response")
        bytes.parseRestXmlErrorResponse()
    } catch (ex: Exception) {
        // When the error itself cannot be parsed, the exception carries the parse failure as its
        // cause and gets metadata with no error details.
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Three codes map to their own fault types; any other code, including an unknown one, yields a
    // plain RedshiftException with the service's message.
    val ex = when (errorDetails.code) {
        "SnapshotScheduleUpdateInProgress" -> SnapshotScheduleUpdateInProgressFaultDeserializer().deserialize(context, wrappedResponse)
        "SnapshotScheduleNotFound" -> SnapshotScheduleNotFoundFaultDeserializer().deserialize(context, wrappedResponse)
        "InvalidSchedule" -> InvalidScheduleFaultDeserializer().deserialize(context, wrappedResponse)
        else -> RedshiftException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, so each of them carries the wrapped
    // response and the parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeModifySnapshotScheduleOperationBody(builder: ModifySnapshotScheduleResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ModifySnapshotScheduleResult"))
    val OBJ_DESCRIPTOR_WRAPPER = SdkObjectDescriptor.build {
        trait(XmlSerialName("ModifySnapshotScheduleResponse"))
        field(RESULT_DESCRIPTOR)
    }
    // step into the result element wrapped by the response element
    val wrapper = deserializer.deserializeStruct(OBJ_DESCRIPTOR_WRAPPER)
    // If the first field inside the wrapper is not the result element, parsing stops here instead
    // of reading fields from the wrong level.
    if (wrapper.findNextFieldIndex() != RESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap ModifySnapshotSchedule response")
    }

    val ASSOCIATEDCLUSTERCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("AssociatedClusterCount"))
    val ASSOCIATEDCLUSTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AssociatedClusters"), XmlCollectionName("ClusterAssociatedToSchedule"))
    val NEXTINVOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("NextInvocations"), XmlCollectionName("SnapshotTime"))
    val SCHEDULEDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ScheduleDefinitions"), XmlCollectionName("ScheduleDefinition"))
    val SCHEDULEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ScheduleDescription"))
    val SCHEDULEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ScheduleIdentifier"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Tags"), XmlCollectionName("Tag"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("ModifySnapshotScheduleResult"))
        field(ASSOCIATEDCLUSTERCOUNT_DESCRIPTOR)
        field(ASSOCIATEDCLUSTERS_DESCRIPTOR)
        field(NEXTINVOCATIONS_DESCRIPTOR)
        field(SCHEDULEDEFINITIONS_DESCRIPTOR)
        field(SCHEDULEDESCRIPTION_DESCRIPTOR)
        field(SCHEDULEIDENTIFIER_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the result element; a
        // field seen twice is assigned again, so the last value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ASSOCIATEDCLUSTERCOUNT_DESCRIPTOR.index -> builder.associatedClusterCount = deserializeInt()

                // The nested document helper reads from the same deserializer, so each call
                // consumes exactly one ClusterAssociatedToSchedule element and leaves the cursor
                // at the next one.
                ASSOCIATEDCLUSTERS_DESCRIPTOR.index -> builder.associatedClusters = deserializer.deserializeList(ASSOCIATEDCLUSTERS_DESCRIPTOR) {
                    val col0 = mutableListOf<ClusterAssociatedToSchedule>()
                    while (hasNextElement()) {
                        // Elements without a value are consumed by deserializeNull and not added,
                        // so a list of three elements with one empty yields two items.
                        if (nextHasValue()) { col0.add(deserializeClusterAssociatedToScheduleDocument(deserializer)) } else { deserializeNull() }
                    }
                    col0
                }

                NEXTINVOCATIONS_DESCRIPTOR.index -> builder.nextInvocations = deserializer.deserializeList(NEXTINVOCATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Instant>()
                    while (hasNextElement()) {
                        // Each invocation time is read as text and parsed as ISO 8601 into an
                        // Instant.
                        if (nextHasValue()) { col0.add(Instant.fromIso8601(deserializeString())) } else { deserializeNull() }
                    }
                    col0
                }

                SCHEDULEDEFINITIONS_DESCRIPTOR.index -> builder.scheduleDefinitions = deserializer.deserializeList(SCHEDULEDEFINITIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) { col0.add(deserializeString()) } else { deserializeNull() }
                    }
                    col0
                }

                SCHEDULEDESCRIPTION_DESCRIPTOR.index -> builder.scheduleDescription = deserializeString()

                SCHEDULEIDENTIFIER_DESCRIPTOR.index -> builder.scheduleIdentifier = deserializeString()

                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        if (nextHasValue()) { col0.add(deserializeTagDocument(deserializer)) } else { deserializeNull() }
                    }
                    col0
                }

                // Null marks the end of the struct. Child elements whose names are not in the
                // descriptor fall to the else branch and are skipped, so extra fields in the
                // response do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
