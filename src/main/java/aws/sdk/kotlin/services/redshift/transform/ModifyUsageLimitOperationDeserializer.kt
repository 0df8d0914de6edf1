/*
 * Reads the HTTP response of the ModifyUsageLimit call into a ModifyUsageLimitResponse or throws.
 * ModifyUsageLimitOperationDeserializer sends non-success statuses to throwModifyUsageLimitError,
 * which parses the XML error body and throws a RedshiftException carrying the response metadata.
 * Successful bodies go to deserializeModifyUsageLimitOperationBody. It unwraps the
 * ModifyUsageLimitResponse element to its result element and assigns each recognized child to the
 * builder, turning four string fields into enum types and the tag list into Tag items.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.redshift.model.ModifyUsageLimitResponse
import aws.sdk.kotlin.services.redshift.model.RedshiftException
import aws.sdk.kotlin.services.redshift.model.Tag
import aws.sdk.kotlin.services.redshift.model.UsageLimitBreachAction
import aws.sdk.kotlin.services.redshift.model.UsageLimitFeatureType
import aws.sdk.kotlin.services.redshift.model.UsageLimitLimitType
import aws.sdk.kotlin.services.redshift.model.UsageLimitPeriod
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

class ModifyUsageLimitOperationDeserializer : HttpDeserialize<ModifyUsageLimitResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ModifyUsageLimitResponse {
        // Since the error function returns Nothing, control only reaches the builder on a success
        // status.
        if (!response.status.isSuccess()) throwModifyUsageLimitError(context, response)

        val builder = ModifyUsageLimitResponse.Builder()
        // With no body, build runs with every field unset.
        response.body.readAll()?.let { deserializeModifyUsageLimitOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwModifyUsageLimitError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The bytes read here are wrapped back into the response handed to setAseErrorMetadata, since
    // the original body has already been consumed.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // A null payload raises an error inside the try, so an empty body and unparseable XML both
        // end in the same RedshiftException.
        val bytes = payload ?: error("unable to parse error from empty response")
        bytes.parseRestXmlErrorResponse()
    } catch (ex: Exception) {
        // This exception keeps the parse failure as its cause and receives metadata without error
        // details.
        throw RedshiftException("Failed to parse response as 'awsQuery' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // No fault of this operation is modeled here, so every code gives a RedshiftException with the
    // service's message.
    val ex = RedshiftException(errorDetails.message)
    // The parsed error details are attached together with the wrapped response before throwing.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeModifyUsageLimitOperationBody(builder: ModifyUsageLimitResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ModifyUsageLimitResult"))
    val OBJ_DESCRIPTOR_WRAPPER = SdkObjectDescriptor.build {
        trait(XmlSerialName("ModifyUsageLimitResponse"))
        field(RESULT_DESCRIPTOR)
    }
    val wrapper = deserializer.deserializeStruct(OBJ_DESCRIPTOR_WRAPPER)
    // Parsing stops with a DeserializationException if the wrapper's first field is not
    // ModifyUsageLimitResult.
    if (wrapper.findNextFieldIndex() != RESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap ModifyUsageLimit response")
    }

    // Amount is read as a Long, so values beyond the Int range such as 5000000000 still fit.
    val AMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("Amount"))
    val BREACHACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("BreachAction"))
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ClusterIdentifier"))
    val FEATURETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("FeatureType"))
    val LIMITTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("LimitType"))
    val PERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Period"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Tags"), XmlCollectionName("Tag"))
    val USAGELIMITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("UsageLimitId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        trait(XmlSerialName("ModifyUsageLimitResult"))
        field(AMOUNT_DESCRIPTOR)
        field(BREACHACTION_DESCRIPTOR)
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(FEATURETYPE_DESCRIPTOR)
        field(LIMITTYPE_DESCRIPTOR)
        field(PERIOD_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USAGELIMITID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads children until findNextFieldIndex returns null; a repeated child
        // overwrites the earlier value in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                AMOUNT_DESCRIPTOR.index -> builder.amount = deserializeLong()
                // Enum values are matched by their wire text; any other text is kept as SdkUnknown.
                BREACHACTION_DESCRIPTOR.index -> builder.breachAction = UsageLimitBreachAction.fromValue(deserializeString())
                CLUSTERIDENTIFIER_DESCRIPTOR.index -> builder.clusterIdentifier = deserializeString()
                FEATURETYPE_DESCRIPTOR.index -> builder.featureType = UsageLimitFeatureType.fromValue(deserializeString())
                LIMITTYPE_DESCRIPTOR.index -> builder.limitType = UsageLimitLimitType.fromValue(deserializeString())
                PERIOD_DESCRIPTOR.index -> builder.period = UsageLimitPeriod.fromValue(deserializeString())
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // Empty tag elements are consumed and dropped, so only tags with a value
                        // reach the list.
                        if (nextHasValue()) { col0.add(deserializeTagDocument(deserializer)) } else { deserializeNull() }
                    }
                    col0
                }
                USAGELIMITID_DESCRIPTOR.index -> builder.usageLimitId = deserializeString()
                // Null marks the end of the result element; children not named in the descriptor
                // fall to the else branch and are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
