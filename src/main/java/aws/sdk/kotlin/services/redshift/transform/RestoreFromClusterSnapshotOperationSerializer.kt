/*
 * Builds the HTTP request for the RestoreFromClusterSnapshot operation. The serializer class fixes
 * the method and path, then hands the request object to the internal body function. That function
 * encodes every non-null property as a form-url-encoded body and adds fixed Action and Version
 * pairs. The file-level field descriptors supply each parameter's wire key and kind. The same
 * descriptor objects are registered on the object descriptor and passed to each field write, so
 * the two stay in step.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.RestoreFromClusterSnapshotRequest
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

/**
 * Has no fields, so one instance can serialize any number of requests. Each call starts from a
 * fresh HttpRequestBuilder.
 */
class RestoreFromClusterSnapshotOperationSerializer : HttpSerialize<RestoreFromClusterSnapshotRequest> {
    /**
     * The context is not read here; it is only forwarded to the body function. The input is not
     * validated, and unset properties are simply left out of the body.
     */
    override suspend fun serialize(context: ExecutionContext, input: RestoreFromClusterSnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always "/"; the operation is named by the Action literal inside the body,
        // not by the URL.
        builder.url {
            path = "/"
        }

        // The whole body is built in memory as a byte array before it is attached. The request is
        // therefore sent with a fixed-length payload rather than a stream.
        builder.body = ByteArrayContent(serializeRestoreFromClusterSnapshotOperationBody(context, input))
        // setMissing leaves any Content-Type header that a caller or earlier step already placed
        // on the builder untouched.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        return builder
    }
}

/**
 * Serializes RestoreFromClusterSnapshot as a form url body request
 */
internal fun serializeRestoreFromClusterSnapshotOperationBody(context: ExecutionContext, input: RestoreFromClusterSnapshotRequest): ByteArray {
    // Accumulates the encoded pairs as each field is written; the final bytes are read from it by
    // toByteArray at the end.
    val serializer = FormUrlSerializer()

    // Rebuilt on every call. Its traits give the struct's serial name and the two literal pairs
    // that are emitted along with the fields. Every descriptor written inside serializeStruct
    // below is also listed here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("RestoreFromClusterSnapshotMessage"))
        trait(QueryLiteral("Action", "RestoreFromClusterSnapshot"))
        trait(QueryLiteral("Version", "2012-12-01"))
        field(ADDITIONALINFO_DESCRIPTOR)
        field(ALLOWVERSIONUPGRADE_DESCRIPTOR)
        field(AQUACONFIGURATIONSTATUS_DESCRIPTOR)
        field(AUTOMATEDSNAPSHOTRETENTIONPERIOD_DESCRIPTOR)
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(AVAILABILITYZONERELOCATION_DESCRIPTOR)
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(CLUSTERPARAMETERGROUPNAME_DESCRIPTOR)
        field(CLUSTERSECURITYGROUPS_DESCRIPTOR)
        field(CLUSTERSUBNETGROUPNAME_DESCRIPTOR)
        field(DEFAULTIAMROLEARN_DESCRIPTOR)
        field(ELASTICIP_DESCRIPTOR)
        field(ENCRYPTED_DESCRIPTOR)
        field(ENHANCEDVPCROUTING_DESCRIPTOR)
        field(HSMCLIENTCERTIFICATEIDENTIFIER_DESCRIPTOR)
        field(HSMCONFIGURATIONIDENTIFIER_DESCRIPTOR)
        field(IAMROLES_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(MAINTENANCETRACKNAME_DESCRIPTOR)
        field(MANUALSNAPSHOTRETENTIONPERIOD_DESCRIPTOR)
        field(NODETYPE_DESCRIPTOR)
        field(NUMBEROFNODES_DESCRIPTOR)
        field(OWNERACCOUNT_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR)
        field(PUBLICLYACCESSIBLE_DESCRIPTOR)
        field(RESERVEDNODEID_DESCRIPTOR)
        field(SNAPSHOTCLUSTERIDENTIFIER_DESCRIPTOR)
        field(SNAPSHOTIDENTIFIER_DESCRIPTOR)
        field(SNAPSHOTSCHEDULEIDENTIFIER_DESCRIPTOR)
        field(TARGETRESERVEDNODEOFFERINGID_DESCRIPTOR)
        field(VPCSECURITYGROUPIDS_DESCRIPTOR)
    }

    // Each property is written only when it is non-null. For example, a request with only
    // snapshotIdentifier and clusterIdentifier set yields just those two keys plus Action and
    // Version.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.additionalInfo?. let { field(ADDITIONALINFO_DESCRIPTOR, it) }
        input.allowVersionUpgrade?. let { field(ALLOWVERSIONUPGRADE_DESCRIPTOR, it) }
        // This property is not written directly; its value string is what is encoded, so the body
        // carries the same text the enum holds.
        input.aquaConfigurationStatus?. let { field(AQUACONFIGURATIONSTATUS_DESCRIPTOR, it.value) }
        input.automatedSnapshotRetentionPeriod?. let { field(AUTOMATEDSNAPSHOTRETENTIONPERIOD_DESCRIPTOR, it) }
        input.availabilityZone?. let { field(AVAILABILITYZONE_DESCRIPTOR, it) }
        input.availabilityZoneRelocation?. let { field(AVAILABILITYZONERELOCATION_DESCRIPTOR, it) }
        input.clusterIdentifier?. let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.clusterParameterGroupName?. let { field(CLUSTERPARAMETERGROUPNAME_DESCRIPTOR, it) }
        // Each element is written as a string inside the list, and the descriptor's collection
        // name replaces the default member segment. Under the query-style form encoding, ["a","b"]
        // becomes ClusterSecurityGroups.ClusterSecurityGroupName.1=a and
        // ClusterSecurityGroups.ClusterSecurityGroupName.2=b.
        input.clusterSecurityGroups?.let{ listField(CLUSTERSECURITYGROUPS_DESCRIPTOR) {
                    for (l1 in it) { serializeString(l1) }
        } }
        
        input.clusterSubnetGroupName?. let { field(CLUSTERSUBNETGROUPNAME_DESCRIPTOR, it) }
        input.defaultIamRoleArn?. let { field(DEFAULTIAMROLEARN_DESCRIPTOR, it) }
        input.elasticIp?. let { field(ELASTICIP_DESCRIPTOR, it) }
        input.encrypted?. let { field(ENCRYPTED_DESCRIPTOR, it) }
        input.enhancedVpcRouting?. let { field(ENHANCEDVPCROUTING_DESCRIPTOR, it) }
        input.hsmClientCertificateIdentifier?. let { field(HSMCLIENTCERTIFICATEIDENTIFIER_DESCRIPTOR, it) }
        input.hsmConfigurationIdentifier?. let { field(HSMCONFIGURATIONIDENTIFIER_DESCRIPTOR, it) }
        // Same list pattern, with IamRoleArn as the member segment for each entry of IamRoles.
        input.iamRoles?.let{ listField(IAMROLES_DESCRIPTOR) {
                    for (l1 in it) { serializeString(l1) }
        } }
        
        input.kmsKeyId?. let { field(KMSKEYID_DESCRIPTOR, it) }
        input.maintenanceTrackName?. let { field(MAINTENANCETRACKNAME_DESCRIPTOR, it) }
        input.manualSnapshotRetentionPeriod?. let { field(MANUALSNAPSHOTRETENTIONPERIOD_DESCRIPTOR, it) }
        input.nodeType?. let { field(NODETYPE_DESCRIPTOR, it) }
        input.numberOfNodes?. let { field(NUMBEROFNODES_DESCRIPTOR, it) }
        input.ownerAccount?. let { field(OWNERACCOUNT_DESCRIPTOR, it) }
        input.port?. let { field(PORT_DESCRIPTOR, it) }
        input.preferredMaintenanceWindow?. let { field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR, it) }
        input.publiclyAccessible?. let { field(PUBLICLYACCESSIBLE_DESCRIPTOR, it) }
        input.reservedNodeId?. let { field(RESERVEDNODEID_DESCRIPTOR, it) }
        input.snapshotClusterIdentifier?. let { field(SNAPSHOTCLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.snapshotIdentifier?. let { field(SNAPSHOTIDENTIFIER_DESCRIPTOR, it) }
        input.snapshotScheduleIdentifier?. let { field(SNAPSHOTSCHEDULEIDENTIFIER_DESCRIPTOR, it) }
        input.targetReservedNodeOfferingId?. let { field(TARGETRESERVEDNODEOFFERINGID_DESCRIPTOR, it) }
        // Same list pattern, with VpcSecurityGroupId as the member segment for each entry of
        // VpcSecurityGroupIds.
        input.vpcSecurityGroupIds?.let{ listField(VPCSECURITYGROUPIDS_DESCRIPTOR) {
                    for (l1 in it) { serializeString(l1) }
        } }
        
        
    }
    // Called only after serializeStruct has returned, so the struct is closed before its bytes are
    // taken.
    return serializer.toByteArray()}

/**
 * Each descriptor pairs a SerialKind with the FormUrlSerialName used as the body key. Changing the
 * name here renames the key on the wire.
 */
private val ADDITIONALINFO_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("AdditionalInfo")
    )

/**
 * Boolean kind: the nullable Boolean is written as its text form only when set, so false is sent
 * explicitly and is distinct from leaving the key out.
 */
private val ALLOWVERSIONUPGRADE_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.Boolean,
        FormUrlSerialName("AllowVersionUpgrade")
    )

private val AQUACONFIGURATIONSTATUS_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("AquaConfigurationStatus")
    )

/**
 * Integer kind: the number is written as decimal text under this key.
 */
private val AUTOMATEDSNAPSHOTRETENTIONPERIOD_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.Integer,
        FormUrlSerialName("AutomatedSnapshotRetentionPeriod")
    )

private val AVAILABILITYZONE_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("AvailabilityZone")
    )

private val AVAILABILITYZONERELOCATION_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.Boolean,
        FormUrlSerialName("AvailabilityZoneRelocation")
    )

private val CLUSTERIDENTIFIER_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("ClusterIdentifier")
    )

private val CLUSTERPARAMETERGROUPNAME_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("ClusterParameterGroupName")
    )

/**
 * A List kind needs both names: FormUrlSerialName is the outer key and FormUrlCollectionName is
 * the per-element segment before each index.
 */
private val CLUSTERSECURITYGROUPS_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.List,
        FormUrlSerialName("ClusterSecurityGroups"),
        FormUrlCollectionName("ClusterSecurityGroupName")
    )

private val CLUSTERSUBNETGROUPNAME_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("ClusterSubnetGroupName")
    )

private val DEFAULTIAMROLEARN_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("DefaultIamRoleArn")
    )

private val ELASTICIP_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("ElasticIp")
    )

private val ENCRYPTED_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.Boolean,
        FormUrlSerialName("Encrypted")
    )

private val ENHANCEDVPCROUTING_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.Boolean,
        FormUrlSerialName("EnhancedVpcRouting")
    )

private val HSMCLIENTCERTIFICATEIDENTIFIER_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("HsmClientCertificateIdentifier")
    )

private val HSMCONFIGURATIONIDENTIFIER_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("HsmConfigurationIdentifier")
    )

/**
 * The outer key is IamRoles and each element is keyed with IamRoleArn plus its position.
 */
private val IAMROLES_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.List,
        FormUrlSerialName("IamRoles"),
        FormUrlCollectionName("IamRoleArn")
    )

private val KMSKEYID_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("KmsKeyId")
    )

private val MAINTENANCETRACKNAME_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("MaintenanceTrackName")
    )

private val MANUALSNAPSHOTRETENTIONPERIOD_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.Integer,
        FormUrlSerialName("ManualSnapshotRetentionPeriod")
    )

private val NODETYPE_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("NodeType")
    )

/**
 * An Integer field like Port and the retention periods; a value of 0 is still written, because
 * only null is skipped.
 */
private val NUMBEROFNODES_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.Integer,
        FormUrlSerialName("NumberOfNodes")
    )

private val OWNERACCOUNT_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("OwnerAccount")
    )

private val PORT_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.Integer,
        FormUrlSerialName("Port")
    )

private val PREFERREDMAINTENANCEWINDOW_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("PreferredMaintenanceWindow")
    )

private val PUBLICLYACCESSIBLE_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.Boolean,
        FormUrlSerialName("PubliclyAccessible")
    )

private val RESERVEDNODEID_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("ReservedNodeId")
    )

private val SNAPSHOTCLUSTERIDENTIFIER_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("SnapshotClusterIdentifier")
    )

private val SNAPSHOTIDENTIFIER_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("SnapshotIdentifier")
    )

private val SNAPSHOTSCHEDULEIDENTIFIER_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("SnapshotScheduleIdentifier")
    )

private val TARGETRESERVEDNODEOFFERINGID_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        FormUrlSerialName("TargetReservedNodeOfferingId")
    )

/**
 * The outer key is VpcSecurityGroupIds, and each element uses the singular VpcSecurityGroupId
 * segment.
 */
private val VPCSECURITYGROUPIDS_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.List,
        FormUrlSerialName("VpcSecurityGroupIds"),
        FormUrlCollectionName("VpcSecurityGroupId")
    )
