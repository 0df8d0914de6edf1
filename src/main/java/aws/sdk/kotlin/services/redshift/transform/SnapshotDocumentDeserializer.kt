/*
 * Reads one Redshift Snapshot XML element from a Deserializer and returns a built Snapshot model.
 * A field descriptor is created for each element the snapshot may contain, and all of them are
 * registered in one object descriptor. deserializeStruct then walks the child elements, and each
 * one is matched to its descriptor's index, read with the matching typed call and stored on a
 * Snapshot.Builder. The three list fields open a nested deserializeList on the same deserializer.
 * Account and tag entries are handed to deserializeAccountWithRestoreAccessDocument and
 * deserializeTagDocument. The builder is built only after the field loop ends.
 */
package aws.sdk.kotlin.services.redshift.transform

import aws.sdk.kotlin.services.redshift.model.AccountWithRestoreAccess
import aws.sdk.kotlin.services.redshift.model.Snapshot
import aws.sdk.kotlin.services.redshift.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The caller must have the deserializer positioned at a Snapshot element. The same deserializer
 * instance is passed into the nested list and element helpers, so all of them consume from one
 * shared stream in document order.
 */
fun deserializeSnapshotDocument(deserializer: Deserializer): Snapshot {
    // The builder collects values as fields arrive in any order. A field that never appears in the
    // input keeps whatever value the builder starts with.
    val builder = Snapshot.Builder()
    // List descriptors carry two names: the wrapper element and the repeated item element inside
    // it. For example, an AccountsWithRestoreAccess wrapper holds repeated
    // AccountWithRestoreAccess items.
    val snapshotAccountsWithRestoreAccessDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AccountsWithRestoreAccess"), XmlCollectionName("AccountWithRestoreAccess"))
    val snapshotActualIncrementalBackupSizeInMegaBytesDescriptor = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("ActualIncrementalBackupSizeInMegaBytes"))
    val snapshotAvailabilityZoneDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AvailabilityZone"))
    val snapshotBackupProgressInMegaBytesDescriptor = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("BackupProgressInMegaBytes"))
    // The descriptor declares a Timestamp kind, but the value is read as text and parsed to an
    // Instant in the matching branch below.
    val snapshotClusterCreateTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("ClusterCreateTime"))
    val snapshotClusterIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ClusterIdentifier"))
    val snapshotClusterVersionDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ClusterVersion"))
    val snapshotCurrentBackupRateInMegaBytesPerSecondDescriptor = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("CurrentBackupRateInMegaBytesPerSecond"))
    val snapshotDBNameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DBName"))
    // Second counts are read as Long. Counts of days, nodes and the port below use Integer.
    val snapshotElapsedTimeInSecondsDescriptor = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("ElapsedTimeInSeconds"))
    val snapshotEncryptedDescriptor = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Encrypted"))
    val snapshotEncryptedWithHSMDescriptor = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("EncryptedWithHSM"))
    val snapshotEngineFullVersionDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineFullVersion"))
    val snapshotEnhancedVpcRoutingDescriptor = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("EnhancedVpcRouting"))
    val snapshotEstimatedSecondsToCompletionDescriptor = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("EstimatedSecondsToCompletion"))
    val snapshotKmsKeyIdDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("KmsKeyId"))
    val snapshotMaintenanceTrackNameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MaintenanceTrackName"))
    val snapshotManualSnapshotRemainingDaysDescriptor = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("ManualSnapshotRemainingDays"))
    val snapshotManualSnapshotRetentionPeriodDescriptor = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("ManualSnapshotRetentionPeriod"))
    val snapshotMasterUsernameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MasterUsername"))
    val snapshotNodeTypeDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NodeType"))
    val snapshotNumberOfNodesDescriptor = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("NumberOfNodes"))
    val snapshotOwnerAccountDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OwnerAccount"))
    val snapshotPortDescriptor = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Port"))
    val snapshotRestorableNodeTypesDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("RestorableNodeTypes"), XmlCollectionName("NodeType"))
    val snapshotSnapshotCreateTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("SnapshotCreateTime"))
    val snapshotSnapshotIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SnapshotIdentifier"))
    val snapshotSnapshotRetentionStartTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("SnapshotRetentionStartTime"))
    val snapshotSnapshotTypeDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SnapshotType"))
    val snapshotSourceRegionDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SourceRegion"))
    val snapshotStatusDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val snapshotTagsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Tags"), XmlCollectionName("Tag"))
    val snapshotTotalBackupSizeInMegaBytesDescriptor = SdkFieldDescriptor(SerialKind.Double, XmlSerialName("TotalBackupSizeInMegaBytes"))
    val snapshotVpcIdDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpcId"))
    // The when branches below match on each descriptor's index. A descriptor built above but not
    // registered here would have no place in this object and could not be matched.
    val snapshotDescriptor = SdkObjectDescriptor.build {
        // These traits describe the enclosing element: its name is Snapshot, and it sits in the
        // service's XML namespace.
        trait(XmlSerialName("Snapshot"))
        trait(XmlNamespace("http://redshift.amazonaws.com/doc/2012-12-01/"))
        field(snapshotAccountsWithRestoreAccessDescriptor)
        field(snapshotActualIncrementalBackupSizeInMegaBytesDescriptor)
        field(snapshotAvailabilityZoneDescriptor)
        field(snapshotBackupProgressInMegaBytesDescriptor)
        field(snapshotClusterCreateTimeDescriptor)
        field(snapshotClusterIdentifierDescriptor)
        field(snapshotClusterVersionDescriptor)
        field(snapshotCurrentBackupRateInMegaBytesPerSecondDescriptor)
        field(snapshotDBNameDescriptor)
        field(snapshotElapsedTimeInSecondsDescriptor)
        field(snapshotEncryptedDescriptor)
        field(snapshotEncryptedWithHSMDescriptor)
        field(snapshotEngineFullVersionDescriptor)
        field(snapshotEnhancedVpcRoutingDescriptor)
        field(snapshotEstimatedSecondsToCompletionDescriptor)
        field(snapshotKmsKeyIdDescriptor)
        field(snapshotMaintenanceTrackNameDescriptor)
        field(snapshotManualSnapshotRemainingDaysDescriptor)
        field(snapshotManualSnapshotRetentionPeriodDescriptor)
        field(snapshotMasterUsernameDescriptor)
        field(snapshotNodeTypeDescriptor)
        field(snapshotNumberOfNodesDescriptor)
        field(snapshotOwnerAccountDescriptor)
        field(snapshotPortDescriptor)
        field(snapshotRestorableNodeTypesDescriptor)
        field(snapshotSnapshotCreateTimeDescriptor)
        field(snapshotSnapshotIdentifierDescriptor)
        field(snapshotSnapshotRetentionStartTimeDescriptor)
        field(snapshotSnapshotTypeDescriptor)
        field(snapshotSourceRegionDescriptor)
        field(snapshotStatusDescriptor)
        field(snapshotTagsDescriptor)
        field(snapshotTotalBackupSizeInMegaBytesDescriptor)
        field(snapshotVpcIdDescriptor)
    }
    // Inside this lambda the receiver is the struct's field iterator, so findNextFieldIndex and
    // the plain deserializeString, deserializeInt and similar calls read from the current struct.
    deserializer.deserializeStruct(snapshotDescriptor) {
        // The label lets the null branch leave the while loop from inside the when.
        loop@while (true) {
            // Each pass gets the index of the next child element. The when then consumes exactly
            // that element's value, so the iterator advances one field per pass.
            when(findNextFieldIndex()) {
                 snapshotAccountsWithRestoreAccessDescriptor.index -> {
                    // List fields are read through the outer deserializer with their own
                    // descriptor, which supplies the item element name the list reader expects.
                    builder.accountsWithRestoreAccess = deserializer.deserializeList(snapshotAccountsWithRestoreAccessDescriptor) {
                        val col0 = mutableListOf<AccountWithRestoreAccess>()
                        while(hasNextElement()) {
                            // An item with no value is consumed with deserializeNull and skipped
                            // by continue, so the list holds only real entries. For example, three
                            // items with an empty middle one yield a two-element list.
                            val el0 = if (nextHasValue()) { deserializeAccountWithRestoreAccessDocument(deserializer) } else {deserializeNull(); continue}
                            col0.add(el0)
                        }
                        col0
                    }
                }
                // Size and rate fields are read as Double, so fractional megabyte values such as
                // 12.5 are kept as they are.
                snapshotActualIncrementalBackupSizeInMegaBytesDescriptor.index -> builder.actualIncrementalBackupSizeInMegaBytes = deserializeDouble()
                snapshotAvailabilityZoneDescriptor.index -> builder.availabilityZone = deserializeString()
                snapshotBackupProgressInMegaBytesDescriptor.index -> builder.backupProgressInMegaBytes = deserializeDouble()
                // The timestamp arrives as text and is parsed as ISO-8601 into an Instant. The
                // same conversion is used for SnapshotCreateTime and SnapshotRetentionStartTime.
                snapshotClusterCreateTimeDescriptor.index -> builder.clusterCreateTime = deserializeString().let { Instant.fromIso8601(it) }
                snapshotClusterIdentifierDescriptor.index -> builder.clusterIdentifier = deserializeString()
                snapshotClusterVersionDescriptor.index -> builder.clusterVersion = deserializeString()
                snapshotCurrentBackupRateInMegaBytesPerSecondDescriptor.index -> builder.currentBackupRateInMegaBytesPerSecond = deserializeDouble()
                snapshotDBNameDescriptor.index -> builder.dbName = deserializeString()
                snapshotElapsedTimeInSecondsDescriptor.index -> builder.elapsedTimeInSeconds = deserializeLong()
                snapshotEncryptedDescriptor.index -> builder.encrypted = deserializeBoolean()
                // The XML element is named EncryptedWithHSM, but its value goes to the builder
                // property spelled encryptedWithHsm.
                snapshotEncryptedWithHSMDescriptor.index -> builder.encryptedWithHsm = deserializeBoolean()
                snapshotEngineFullVersionDescriptor.index -> builder.engineFullVersion = deserializeString()
                snapshotEnhancedVpcRoutingDescriptor.index -> builder.enhancedVpcRouting = deserializeBoolean()
                snapshotEstimatedSecondsToCompletionDescriptor.index -> builder.estimatedSecondsToCompletion = deserializeLong()
                snapshotKmsKeyIdDescriptor.index -> builder.kmsKeyId = deserializeString()
                snapshotMaintenanceTrackNameDescriptor.index -> builder.maintenanceTrackName = deserializeString()
                // Both manual snapshot day fields are read as Int and stored as they arrive, with
                // no range check here.
                snapshotManualSnapshotRemainingDaysDescriptor.index -> builder.manualSnapshotRemainingDays = deserializeInt()
                snapshotManualSnapshotRetentionPeriodDescriptor.index -> builder.manualSnapshotRetentionPeriod = deserializeInt()
                snapshotMasterUsernameDescriptor.index -> builder.masterUsername = deserializeString()
                snapshotNodeTypeDescriptor.index -> builder.nodeType = deserializeString()
                snapshotNumberOfNodesDescriptor.index -> builder.numberOfNodes = deserializeInt()
                snapshotOwnerAccountDescriptor.index -> builder.ownerAccount = deserializeString()
                snapshotPortDescriptor.index -> builder.port = deserializeInt()
                snapshotRestorableNodeTypesDescriptor.index -> {
                    // Each item here is an element named NodeType inside the RestorableNodeTypes
                    // wrapper. It is read as a plain string and does not touch the top-level
                    // nodeType property set above.
                    builder.restorableNodeTypes = deserializer.deserializeList(snapshotRestorableNodeTypesDescriptor) {
                        val col0 = mutableListOf<String>()
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else {deserializeNull(); continue}
                            col0.add(el0)
                        }
                        col0
                    }
                }
                // SnapshotCreateTime is a separate element from ClusterCreateTime, so the two
                // Instants are parsed and stored independently.
                snapshotSnapshotCreateTimeDescriptor.index -> builder.snapshotCreateTime = deserializeString().let { Instant.fromIso8601(it) }
                snapshotSnapshotIdentifierDescriptor.index -> builder.snapshotIdentifier = deserializeString()
                snapshotSnapshotRetentionStartTimeDescriptor.index -> builder.snapshotRetentionStartTime = deserializeString().let { Instant.fromIso8601(it) }
                snapshotSnapshotTypeDescriptor.index -> builder.snapshotType = deserializeString()
                snapshotSourceRegionDescriptor.index -> builder.sourceRegion = deserializeString()
                snapshotStatusDescriptor.index -> builder.status = deserializeString()
                snapshotTagsDescriptor.index -> {
                    // Tag items are full structures, so each non-empty item is handed to
                    // deserializeTagDocument. That call reads from the shared deserializer and
                    // returns a Tag.
                    builder.tags = deserializer.deserializeList(snapshotTagsDescriptor) {
                        val col0 = mutableListOf<Tag>()
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else {deserializeNull(); continue}
                            col0.add(el0)
                        }
                        col0
                    }
                }
                snapshotTotalBackupSizeInMegaBytesDescriptor.index -> builder.totalBackupSizeInMegaBytes = deserializeDouble()
                snapshotVpcIdDescriptor.index -> builder.vpcId = deserializeString()
                // A null index means the struct has no more fields, which ends the loop. Any other
                // index not listed falls to the else branch, where skipValue consumes the
                // unrecognized element so the loop can move on to the next one.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Every branch assigns rather than merges. If an element appears twice, the later value
    // replaces the earlier one; for a list, the second wrapper's list replaces the first entirely.
    return builder.build()
}
