/*
 * Carries the thirty-two inputs of a RestoreFromClusterSnapshot call: the snapshot to restore
 * from, the identifiers of its owner and source cluster, and the settings of the cluster to
 * create. Every field is nullable and is read once from a Builder that the companion's invoke
 * fills from the caller's block. No equals, hashCode or toString is overridden, so requests
 * compare by identity and print with the default object text.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * The request of RestoreFromClusterSnapshot: the snapshot to restore and the cluster to create from it.
 */
public class RestoreFromClusterSnapshotRequest private constructor(builder: Builder) {
    public val additionalInfo: String? = builder.additionalInfo
    public val allowVersionUpgrade: Boolean? = builder.allowVersionUpgrade
    /**
     * The status may be one of the three known objects or an SdkUnknown wrapping any other string,
     * so a when over it has four cases to cover.
     */
    public val aquaConfigurationStatus: AquaConfigurationStatus? = builder.aquaConfigurationStatus
    /**
     * Numbers such as the retention periods, numberOfNodes and port are Int? and pass through this
     * class without any range check.
     */
    public val automatedSnapshotRetentionPeriod: Int? = builder.automatedSnapshotRetentionPeriod
    public val availabilityZone: String? = builder.availabilityZone
    public val availabilityZoneRelocation: Boolean? = builder.availabilityZoneRelocation
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val clusterParameterGroupName: String? = builder.clusterParameterGroupName
    /**
     * The three String lists, clusterSecurityGroups, iamRoles and vpcSecurityGroupIds, are kept by
     * reference, so later changes to a mutable list passed in are visible in the request.
     */
    public val clusterSecurityGroups: List<String>? = builder.clusterSecurityGroups
    public val clusterSubnetGroupName: String? = builder.clusterSubnetGroupName
    /**
     * defaultIamRoleArn and iamRoles are separate fields, and nothing here checks that the default
     * appears among the roles.
     */
    public val defaultIamRoleArn: String? = builder.defaultIamRoleArn
    public val elasticIp: String? = builder.elasticIp
    /**
     * The Boolean flags are nullable, so false and unset stay distinct, unlike the non-null flag
     * of ModifySnapshotCopyRetentionPeriodRequest.
     */
    public val encrypted: Boolean? = builder.encrypted
    public val enhancedVpcRouting: Boolean? = builder.enhancedVpcRouting
    public val hsmClientCertificateIdentifier: String? = builder.hsmClientCertificateIdentifier
    public val hsmConfigurationIdentifier: String? = builder.hsmConfigurationIdentifier
    public val iamRoles: List<String>? = builder.iamRoles
    public val kmsKeyId: String? = builder.kmsKeyId
    public val maintenanceTrackName: String? = builder.maintenanceTrackName
    public val manualSnapshotRetentionPeriod: Int? = builder.manualSnapshotRetentionPeriod
    public val nodeType: String? = builder.nodeType
    public val numberOfNodes: Int? = builder.numberOfNodes
    public val ownerAccount: String? = builder.ownerAccount
    public val port: Int? = builder.port
    public val preferredMaintenanceWindow: String? = builder.preferredMaintenanceWindow
    public val publiclyAccessible: Boolean? = builder.publiclyAccessible
    public val reservedNodeId: String? = builder.reservedNodeId
    public val snapshotClusterIdentifier: String? = builder.snapshotClusterIdentifier
    public val snapshotIdentifier: String? = builder.snapshotIdentifier
    public val snapshotScheduleIdentifier: String? = builder.snapshotScheduleIdentifier
    public val targetReservedNodeOfferingId: String? = builder.targetReservedNodeOfferingId
    public val vpcSecurityGroupIds: List<String>? = builder.vpcSecurityGroupIds

    public companion object {
        /**
         * The block runs on a fresh Builder whose fields all start as null, so any field it does
         * not touch stays null in the request.
         */
        public operator fun invoke(block: Builder.() -> Unit): RestoreFromClusterSnapshotRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var additionalInfo: String? = null
        public var allowVersionUpgrade: Boolean? = null
        public var aquaConfigurationStatus: AquaConfigurationStatus? = null
        public var automatedSnapshotRetentionPeriod: Int? = null
        public var availabilityZone: String? = null
        public var availabilityZoneRelocation: Boolean? = null
        public var clusterIdentifier: String? = null
        public var clusterParameterGroupName: String? = null
        public var clusterSecurityGroups: List<String>? = null
        public var clusterSubnetGroupName: String? = null
        public var defaultIamRoleArn: String? = null
        public var elasticIp: String? = null
        public var encrypted: Boolean? = null
        public var enhancedVpcRouting: Boolean? = null
        public var hsmClientCertificateIdentifier: String? = null
        public var hsmConfigurationIdentifier: String? = null
        public var iamRoles: List<String>? = null
        public var kmsKeyId: String? = null
        public var maintenanceTrackName: String? = null
        public var manualSnapshotRetentionPeriod: Int? = null
        public var nodeType: String? = null
        public var numberOfNodes: Int? = null
        public var ownerAccount: String? = null
        public var port: Int? = null
        public var preferredMaintenanceWindow: String? = null
        public var publiclyAccessible: Boolean? = null
        public var reservedNodeId: String? = null
        public var snapshotClusterIdentifier: String? = null
        public var snapshotIdentifier: String? = null
        public var snapshotScheduleIdentifier: String? = null
        public var targetReservedNodeOfferingId: String? = null
        public var vpcSecurityGroupIds: List<String>? = null

        /**
         * Because this is internal, callers outside the module reach the private constructor only
         * through invoke.
         */
        internal fun build(): RestoreFromClusterSnapshotRequest = RestoreFromClusterSnapshotRequest(this)
    }
}
