/*
 * Runs the document deserializers over literal XML and compares each result with a model built
 * directly. The cases are a full Snapshot, an EndpointAccess with a nested VpcEndpoint and
 * VpcSecurityGroupMembership entries, and the EndpointAlreadyExistsFault deserializer on both an
 * error response and an empty body. Because the input passes through XmlDeserializer, each test
 * checks together element names, list wrapping, number and timestamp parsing, and the models'
 * equals.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.AccountWithRestoreAccess
import aws.sdk.kotlin.services.redshift.model.EndpointAccess
import aws.sdk.kotlin.services.redshift.model.EndpointAlreadyExistsFault
import aws.sdk.kotlin.services.redshift.model.Snapshot
import aws.sdk.kotlin.services.redshift.model.Tag
import aws.sdk.kotlin.services.redshift.model.VpcEndpoint
import aws.sdk.kotlin.services.redshift.model.VpcSecurityGroupMembership
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class DocumentDeserializersTest {
    /**
     * trimIndent removes the raw string's shared indentation so the document starts at its root
     * element, and encodeToByteArray supplies the bytes as UTF-8.
     */
    private fun xml(text: String) = XmlDeserializer(text.trimIndent().encodeToByteArray())

    @Test
    fun snapshot() {
        // The children appear in alphabetical order, one for each of the 34 members set in
        // expected.
        val snapshot = deserializeSnapshotDocument(
            xml(
                """
                <Snapshot>
                  <AccountsWithRestoreAccess>
                    <AccountWithRestoreAccess><AccountId>111</AccountId><AccountAlias>ops</AccountAlias></AccountWithRestoreAccess>
                    <AccountWithRestoreAccess/>
                  </AccountsWithRestoreAccess>
                  <ActualIncrementalBackupSizeInMegaBytes>1.5</ActualIncrementalBackupSizeInMegaBytes>
                  <AvailabilityZone>us-east-1a</AvailabilityZone>
                  <BackupProgressInMegaBytes>2.5</BackupProgressInMegaBytes>
                  <ClusterCreateTime>2026-01-02T03:04:05Z</ClusterCreateTime>
                  <ClusterIdentifier>c1</ClusterIdentifier>
                  <ClusterVersion>1.0</ClusterVersion>
                  <CurrentBackupRateInMegaBytesPerSecond>3.25</CurrentBackupRateInMegaBytesPerSecond>
                  <DBName>dev</DBName>
                  <ElapsedTimeInSeconds>4000000000</ElapsedTimeInSeconds>
                  <Encrypted>true</Encrypted>
                  <EncryptedWithHSM>false</EncryptedWithHSM>
                  <EngineFullVersion>1.0.1</EngineFullVersion>
                  <EnhancedVpcRouting>true</EnhancedVpcRouting>
                  <EstimatedSecondsToCompletion>12</EstimatedSecondsToCompletion>
                  <KmsKeyId>key</KmsKeyId>
                  <MaintenanceTrackName>current</MaintenanceTrackName>
                  <ManualSnapshotRemainingDays>5</ManualSnapshotRemainingDays>
                  <ManualSnapshotRetentionPeriod>-1</ManualSnapshotRetentionPeriod>
                  <MasterUsername>admin</MasterUsername>
                  <NodeType>ra3.xlplus</NodeType>
                  <NumberOfNodes>2</NumberOfNodes>
                  <OwnerAccount>222</OwnerAccount>
                  <Port>5439</Port>
                  <RestorableNodeTypes><NodeType>ra3.xlplus</NodeType><NodeType>ra3.4xlarge</NodeType></RestorableNodeTypes>
                  <SnapshotCreateTime>2026-02-03T04:05:06.789Z</SnapshotCreateTime>
                  <SnapshotIdentifier>snap</SnapshotIdentifier>
                  <SnapshotRetentionStartTime>2026-02-03T04:05:06+01:00</SnapshotRetentionStartTime>
                  <SnapshotType>manual</SnapshotType>
                  <SourceRegion>us-west-2</SourceRegion>
                  <Status>available</Status>
                  <Tags><Tag><Key>k</Key><Value>v</Value></Tag></Tags>
                  <TotalBackupSizeInMegaBytes>10.0</TotalBackupSizeInMegaBytes>
                  <VpcId>vpc-1</VpcId>
                </Snapshot>
                """,
            ),
        )
        val expected = Snapshot {
            // expected holds one account even though the XML has two entries. The second, an empty
            // AccountWithRestoreAccess element, must not show up in the result.
            accountsWithRestoreAccess = listOf(AccountWithRestoreAccess { accountId = "111"; accountAlias = "ops" })
            actualIncrementalBackupSizeInMegaBytes = 1.5
            availabilityZone = "us-east-1a"
            backupProgressInMegaBytes = 2.5
            clusterCreateTime = Instant.fromIso8601("2026-01-02T03:04:05Z")
            clusterIdentifier = "c1"
            clusterVersion = "1.0"
            currentBackupRateInMegaBytesPerSecond = 3.25
            dbName = "dev"
            // 4_000_000_000 is above Int.MAX_VALUE (2,147,483,647), so elapsedTimeInSeconds has to
            // be read as a Long for this to match.
            elapsedTimeInSeconds = 4_000_000_000
            encrypted = true
            encryptedWithHsm = false
            engineFullVersion = "1.0.1"
            enhancedVpcRouting = true
            estimatedSecondsToCompletion = 12
            kmsKeyId = "key"
            maintenanceTrackName = "current"
            manualSnapshotRemainingDays = 5
            // -1 checks that a negative integer keeps its sign.
            manualSnapshotRetentionPeriod = -1
            masterUsername = "admin"
            nodeType = "ra3.xlplus"
            numberOfNodes = 2
            ownerAccount = "222"
            port = 5439
            // Each NodeType child of RestorableNodeTypes becomes one list entry, in document
            // order.
            restorableNodeTypes = listOf("ra3.xlplus", "ra3.4xlarge")
            // The .789 fraction must survive parsing, so the timestamp keeps millisecond
            // precision.
            snapshotCreateTime = Instant.fromIso8601("2026-02-03T04:05:06.789Z")
            snapshotIdentifier = "snap"
            // The XML value carries a +01:00 offset: 04:05:06+01:00 is 03:05:06 UTC, which is what
            // this Instant holds.
            snapshotRetentionStartTime = Instant.fromIso8601("2026-02-03T03:05:06Z")
            snapshotType = "manual"
            sourceRegion = "us-west-2"
            status = "available"
            tags = listOf(Tag { key = "k"; value = "v" })
            totalBackupSizeInMegaBytes = 10.0
            vpcId = "vpc-1"
        }
        assertEquals(expected, snapshot)
    }

    /**
     * The children here come in reverse alphabetical order, so this test also checks that members
     * are matched by name rather than position.
     */
    @Test
    fun endpointAccess() {
        val endpoint = deserializeEndpointAccessDocument(
            xml(
                """
                <EndpointAccess>
                  <VpcSecurityGroups>
                    <VpcSecurityGroup><VpcSecurityGroupId>sg-1</VpcSecurityGroupId><Status>active</Status></VpcSecurityGroup>
                    <VpcSecurityGroup/>
                  </VpcSecurityGroups>
                  <VpcEndpoint><VpcEndpointId>vpce-1</VpcEndpointId><VpcId>vpc-1</VpcId></VpcEndpoint>
                  <SubnetGroupName>subnets</SubnetGroupName>
                  <ResourceOwner>111</ResourceOwner>
                  <Port>5439</Port>
                  <EndpointStatus>active</EndpointStatus>
                  <EndpointName>ep</EndpointName>
                  <EndpointCreateTime>2026-03-04T05:06:07Z</EndpointCreateTime>
                  <ClusterIdentifier>c1</ClusterIdentifier>
                  <Address>ep.example.internal</Address>
                </EndpointAccess>
                """,
            ),
        )
        val expected = EndpointAccess {
            address = "ep.example.internal"
            clusterIdentifier = "c1"
            endpointCreateTime = Instant.fromIso8601("2026-03-04T05:06:07Z")
            endpointName = "ep"
            endpointStatus = "active"
            port = 5439
            resourceOwner = "111"
            subnetGroupName = "subnets"
            // VpcEndpoint is a single nested element, not a list, and becomes one VpcEndpoint
            // value.
            vpcEndpoint = VpcEndpoint { vpcEndpointId = "vpce-1"; vpcId = "vpc-1" }
            // List entries are named VpcSecurityGroup, and the empty one is expected to vanish.
            // Inside the filled entry VpcSecurityGroupId comes before Status, the reverse of the
            // descriptor order.
            vpcSecurityGroups = listOf(VpcSecurityGroupMembership { vpcSecurityGroupId = "sg-1"; status = "active" })
        }
        assertEquals(expected, endpoint)
    }

    @Test
    fun endpointAlreadyExistsFault() = runBlocking {
        // The fault's message is taken from the error body built for the EndpointAlreadyExists
        // code.
        val fault: EndpointAlreadyExistsFault = EndpointAlreadyExistsFaultDeserializer()
            .deserialize(context, errorResponse("EndpointAlreadyExists", "ep exists"))
        assertEquals("ep exists", fault.message)
        // An empty body still produces a fault rather than an exception, only with a null message.
        assertNull(EndpointAlreadyExistsFaultDeserializer().deserialize(context, HttpResponse(HttpStatusCode(400), HttpBody.Empty)).message)
    }
}
