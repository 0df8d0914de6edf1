/*
 * Checks the form-encoded bodies that operation serializers return from formBody. In each body
 * here Action and Version=2012-12-01 come first, followed by each non-null member as Name=value in
 * alphabetical order, joined by &. Lists flatten to Name.Member.N with N counted from 1, and
 * values are percent-encoded. Null members and null list entries are left out.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.AquaConfigurationStatus
import aws.sdk.kotlin.services.redshift.model.EnableSnapshotCopyRequest
import aws.sdk.kotlin.services.redshift.model.ModifyClusterIamRolesRequest
import aws.sdk.kotlin.services.redshift.model.ModifySnapshotCopyRetentionPeriodRequest
import aws.sdk.kotlin.services.redshift.model.RestoreFromClusterSnapshotRequest
import kotlin.test.Test
import kotlin.test.assertEquals

class FormBodyTest {
    @Test
    fun enableSnapshotCopy() {
        // manualSnapshotRetentionPeriod = -1 must go out as -1, sign and all.
        val request = EnableSnapshotCopyRequest {
            clusterIdentifier = "c1"
            destinationRegion = "us-west-2"
            manualSnapshotRetentionPeriod = -1
            retentionPeriod = 7
            snapshotCopyGrantName = "grant"
        }
        assertEquals(
            "Action=EnableSnapshotCopy&Version=2012-12-01&ClusterIdentifier=c1&DestinationRegion=us-west-2" +
                "&ManualSnapshotRetentionPeriod=-1&RetentionPeriod=7&SnapshotCopyGrantName=grant",
            EnableSnapshotCopyOperationSerializer().formBody(request),
        )
    }

    @Test
    fun modifySnapshotCopyRetentionPeriodSendsManualOnlyWhenTrue() {
        val serializer = ModifySnapshotCopyRetentionPeriodOperationSerializer()
        // manual = true appears as Manual=true between ClusterIdentifier and RetentionPeriod.
        val manual = ModifySnapshotCopyRetentionPeriodRequest { clusterIdentifier = "c1"; manual = true; retentionPeriod = 30 }
        assertEquals(
            "Action=ModifySnapshotCopyRetentionPeriod&Version=2012-12-01&ClusterIdentifier=c1&Manual=true&RetentionPeriod=30",
            serializer.formBody(manual),
        )
        // With nothing set, RetentionPeriod still appears as 0 while ClusterIdentifier and Manual
        // are left out. The retention period is therefore sent even at its default, unlike the
        // other two.
        assertEquals(
            "Action=ModifySnapshotCopyRetentionPeriod&Version=2012-12-01&RetentionPeriod=0",
            serializer.formBody(ModifySnapshotCopyRetentionPeriodRequest {}),
        )
    }

    @Test
    fun restoreFromClusterSnapshot() {
        val request = RestoreFromClusterSnapshotRequest {
            // Expected encoding: space becomes %20, & becomes %26, = becomes %3D, é becomes its
            // UTF-8 bytes %C3%A9, and ~ is left as is.
            additionalInfo = "a b&c=é~"
            allowVersionUpgrade = false
            // The enum is written by its wire value, enabled.
            aquaConfigurationStatus = AquaConfigurationStatus.Enabled
            automatedSnapshotRetentionPeriod = 1
            availabilityZone = "us-east-1a"
            availabilityZoneRelocation = true
            clusterIdentifier = "c2"
            clusterParameterGroupName = "pg"
            // Two entries become ClusterSecurityGroups.ClusterSecurityGroupName.1=sg1 and .2=sg2.
            clusterSecurityGroups = listOf("sg1", "sg2")
            clusterSubnetGroupName = "subnets"
            defaultIamRoleArn = "role"
            elasticIp = "10.0.0.1"
            encrypted = false
            enhancedVpcRouting = true
            hsmClientCertificateIdentifier = "cert"
            hsmConfigurationIdentifier = "hsm"
            iamRoles = listOf("role")
            kmsKeyId = "key"
            maintenanceTrackName = "current"
            // A zero is still sent, unlike a null member, so 0 is not treated as unset.
            manualSnapshotRetentionPeriod = 0
            nodeType = "ra3.xlplus"
            numberOfNodes = 2
            ownerAccount = "123"
            port = 5439
            // Each colon is encoded as %3A, giving sun%3A05%3A00-sun%3A05%3A30, while hyphens
            // stay.
            preferredMaintenanceWindow = "sun:05:00-sun:05:30"
            publiclyAccessible = false
            reservedNodeId = "rn"
            snapshotClusterIdentifier = "c1"
            snapshotIdentifier = "snap"
            snapshotScheduleIdentifier = "nightly"
            targetReservedNodeOfferingId = "offer"
            vpcSecurityGroupIds = listOf("vsg")
        }
        // One expected piece per member, joined with & in the order the serializer must write
        // them.
        val expected = listOf(
            "Action=RestoreFromClusterSnapshot", "Version=2012-12-01", "AdditionalInfo=a%20b%26c%3D%C3%A9~",
            "AllowVersionUpgrade=false", "AquaConfigurationStatus=enabled", "AutomatedSnapshotRetentionPeriod=1",
            "AvailabilityZone=us-east-1a", "AvailabilityZoneRelocation=true", "ClusterIdentifier=c2", "ClusterParameterGroupName=pg",
            "ClusterSecurityGroups.ClusterSecurityGroupName.1=sg1", "ClusterSecurityGroups.ClusterSecurityGroupName.2=sg2",
            "ClusterSubnetGroupName=subnets", "DefaultIamRoleArn=role", "ElasticIp=10.0.0.1", "Encrypted=false",
            "EnhancedVpcRouting=true", "HsmClientCertificateIdentifier=cert", "HsmConfigurationIdentifier=hsm",
            "IamRoles.IamRoleArn.1=role", "KmsKeyId=key", "MaintenanceTrackName=current", "ManualSnapshotRetentionPeriod=0",
            "NodeType=ra3.xlplus", "NumberOfNodes=2", "OwnerAccount=123", "Port=5439",
            "PreferredMaintenanceWindow=sun%3A05%3A00-sun%3A05%3A30", "PubliclyAccessible=false", "ReservedNodeId=rn",
            "SnapshotClusterIdentifier=c1", "SnapshotIdentifier=snap", "SnapshotScheduleIdentifier=nightly",
            "TargetReservedNodeOfferingId=offer", "VpcSecurityGroupIds.VpcSecurityGroupId.1=vsg",
        ).joinToString("&")
        assertEquals(expected, RestoreFromClusterSnapshotOperationSerializer().formBody(request))
    }

    @Test
    fun nullMembersAreLeftOutAndTheLiteralsStay() {
        assertEquals(
            "Action=EnableSnapshotCopy&Version=2012-12-01&ClusterIdentifier=c1",
            EnableSnapshotCopyOperationSerializer().formBody(EnableSnapshotCopyRequest { clusterIdentifier = "c1" }),
        )
        // An empty request leaves only the Action and Version literals.
        assertEquals(
            "Action=RestoreFromClusterSnapshot&Version=2012-12-01",
            RestoreFromClusterSnapshotOperationSerializer().formBody(RestoreFromClusterSnapshotRequest {}),
        )
    }

    @Test
    fun anEmptyListIsSentAsTheBareName() {
        // An empty list is still sent as AddIamRoles= with no value, whereas a null list, as in
        // the next test, sends nothing.
        assertEquals(
            "Action=ModifyClusterIamRoles&Version=2012-12-01&AddIamRoles=&ClusterIdentifier=c1",
            ModifyClusterIamRolesOperationSerializer().formBody(ModifyClusterIamRolesRequest { addIamRoles = emptyList(); clusterIdentifier = "c1" }),
        )
    }

    @Test
    fun nullListEntriesAreDropped() {
        // The null first entry is dropped and the remaining ARN is numbered 1, not 2; : and / are
        // encoded as %3A and %2F.
        assertEquals(
            "Action=ModifyClusterIamRoles&Version=2012-12-01&RemoveIamRoles.IamRoleArn.1=arn%3Ar%2Fold",
            ModifyClusterIamRolesOperationSerializer().formBody(ModifyClusterIamRolesRequest { removeIamRoles = listOf(null, "arn:r/old") }),
        )
    }
}
