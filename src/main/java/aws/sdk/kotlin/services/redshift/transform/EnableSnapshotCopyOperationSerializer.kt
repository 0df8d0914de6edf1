/*
 * Turns an EnableSnapshotCopyRequest into a form-urlencoded POST to the root path. The class sets
 * the method, the path and the Content-Type, and hands the body to the internal function. That
 * function describes the five request members and writes the non-null ones, along with fixed
 * Action and Version pairs, into a byte array. Nothing is shared between calls, and the
 * descriptors are rebuilt on each call.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.EnableSnapshotCopyRequest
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

class EnableSnapshotCopyOperationSerializer : HttpSerialize<EnableSnapshotCopyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: EnableSnapshotCopyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        builder.body = ByteArrayContent(serializeEnableSnapshotCopyOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder in place; otherwise it
        // declares the form encoding that the body uses.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

internal fun serializeEnableSnapshotCopyOperationBody(context: ExecutionContext, input: EnableSnapshotCopyRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Each descriptor pairs a form key with its kind, String or Integer, and the kind decides how
    // the value is written.
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val DESTINATIONREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DestinationRegion"))
    val MANUALSNAPSHOTRETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("ManualSnapshotRetentionPeriod"))
    val RETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("RetentionPeriod"))
    val SNAPSHOTCOPYGRANTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SnapshotCopyGrantName"))
    // The QueryLiteral traits put Action=EnableSnapshotCopy and Version=2012-12-01 into every
    // body, even when all five members are null.
    val objectDescriptor = SdkObjectDescriptor.build {
            trait(FormUrlSerialName("EnableSnapshotCopyMessage"))
            trait(QueryLiteral("Action", "EnableSnapshotCopy"))
            trait(QueryLiteral("Version", "2012-12-01"))
        
                    field(CLUSTERIDENTIFIER_DESCRIPTOR)
                    field(DESTINATIONREGION_DESCRIPTOR)
                    field(MANUALSNAPSHOTRETENTIONPERIOD_DESCRIPTOR)
                    field(RETENTIONPERIOD_DESCRIPTOR)
                    field(SNAPSHOTCOPYGRANTNAME_DESCRIPTOR)
                
            
    }

    // Null members are left out rather than sent empty. For example, clusterIdentifier "c1" and
    // retentionPeriod 7 with the rest null give a body whose only member pairs are
    // ClusterIdentifier=c1 and RetentionPeriod=7, next to the Action and Version literals.
    serializer.serializeStruct(objectDescriptor) {
        
                input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
                input.destinationRegion?.let { field(DESTINATIONREGION_DESCRIPTOR, it) }
                input.manualSnapshotRetentionPeriod?.let { field(MANUALSNAPSHOTRETENTIONPERIOD_DESCRIPTOR, it) }
                input.retentionPeriod?.let { field(RETENTIONPERIOD_DESCRIPTOR, it) }
                input.snapshotCopyGrantName?.let { field(SNAPSHOTCOPYGRANTNAME_DESCRIPTOR, it) }
            
    }

    return serializer.toByteArray()
}
