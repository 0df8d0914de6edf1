/*
 * Builds the POST request for ModifyClusterIamRoles as a form-URL-encoded body sent to path "/".
 * The body function describes each request field with a descriptor and writes every field that is
 * not null. Each object descriptor also carries Action and Version literals. The serializer class
 * wraps the resulting bytes as the request body and sets the content type.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.ModifyClusterIamRolesRequest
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

public class ModifyClusterIamRolesOperationSerializer : HttpSerialize<ModifyClusterIamRolesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ModifyClusterIamRolesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is always ByteArrayContent, even when the input has no fields set, because the
        // literals below are still written.
        builder.body = ByteArrayContent(serializeModifyClusterIamRolesOperationBody(context, input))

        // ByteArrayContent is not HttpBody.Empty, so this branch runs. setMissing leaves any
        // Content-Type that is already present unchanged.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded") }

        return builder
    }
}

private fun serializeModifyClusterIamRolesOperationBody(context: ExecutionContext, input: ModifyClusterIamRolesRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // List fields name their members IamRoleArn, so each role ARN is written as a member of
    // AddIamRoles or RemoveIamRoles.
    val ADDIAMROLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("AddIamRoles"), FormUrlCollectionName("IamRoleArn"))
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ClusterIdentifier"))
    val DEFAULTIAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("DefaultIamRoleArn"))
    val REMOVEIAMROLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("RemoveIamRoles"), FormUrlCollectionName("IamRoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifyClusterIamRolesMessage"))
        // These literals are written for every request, whatever input fields are set.
        trait(QueryLiteral("Action", "ModifyClusterIamRoles"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(ADDIAMROLES_DESCRIPTOR)
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(DEFAULTIAMROLEARN_DESCRIPTOR)
        field(REMOVEIAMROLES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list writes nothing, and null elements are dropped, so the list [a, null, b]
        // writes only a and b.
        input.addIamRoles?.let { listField(ADDIAMROLES_DESCRIPTOR) {
            for (el0 in it) {
                if (el0 != null) {
                    serializeString(el0)
                }
            }
        } }
        // Null scalar fields are left out of the body entirely rather than being sent as empty
        // values.
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.defaultIamRoleArn?.let { field(DEFAULTIAMROLEARN_DESCRIPTOR, it) }
        input.removeIamRoles?.let { listField(REMOVEIAMROLES_DESCRIPTOR) {
            for (el0 in it) {
                if (el0 != null) {
                    serializeString(el0)
                }
            }
        } }
    }

    // The result is the encoded form body, which the class above wraps in ByteArrayContent.
    return serializer.toByteArray()
}
