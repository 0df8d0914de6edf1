/*
 * Turns a ModifySnapshotCopyRetentionPeriodRequest into an HTTP POST to the root path with a
 * form-url-encoded query body. The serializer class sets the method, path and header. It hands the
 * body bytes to serializeModifySnapshotCopyRetentionPeriodOperationBody, which describes the
 * message with field descriptors and writes the request fields into a FormUrlSerializer.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ModifySnapshotCopyRetentionPeriodRequest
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
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ModifySnapshotCopyRetentionPeriodOperationSerializer : HttpSerialize<ModifySnapshotCopyRetentionPeriodRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ModifySnapshotCopyRetentionPeriodRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        builder.body = ByteArrayContent(serializeModifySnapshotCopyRetentionPeriodOperationBody(context, input))
        // setMissing keeps any Content-Type already present on the builder and only fills in the
        // form encoding when none is set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

internal fun serializeModifySnapshotCopyRetentionPeriodOperationBody(context: ExecutionContext, input: ModifySnapshotCopyRetentionPeriodRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val MANUAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("Manual"))
    val RETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("RetentionPeriod"))
    val objectDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifySnapshotCopyRetentionPeriodMessage"))
        // The two QueryLiteral traits add fixed Action and Version pairs to every body, which
        // marks the operation among others posted to the same path.
        trait(QueryLiteral("Action", "ModifySnapshotCopyRetentionPeriod"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(MANUAL_DESCRIPTOR)
        field(RETENTIONPERIOD_DESCRIPTOR)
    }

    serializer.serializeStruct(objectDescriptor) {
        // A null cluster identifier is left out of the body rather than written empty.
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        // Only a false value of manual is skipped; any other value is passed on to the Manual
        // field.
        if (input.manual != false) { field(MANUAL_DESCRIPTOR, input.manual) }
        // RetentionPeriod is written without a check, so a value of 0 or 7 goes into the body as
        // given.
        field(RETENTIONPERIOD_DESCRIPTOR, input.retentionPeriod)
    }
    return serializer.toByteArray()
}
