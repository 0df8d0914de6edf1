/*
 * Describes one cluster snapshot as an immutable value: the private constructor assigns each of
 * the 34 Builder vars to a val of the same name and type, and these vals can never be reassigned.
 * Callers build an instance through the companion invoke, which runs a configuration block on a
 * fresh Builder and then calls build. The constructor is private and build is internal, so outside
 * the module that block form is the only public way to get an instance. Every member is nullable
 * and starts null, so a member the block never sets reads back as null rather than as a default.
 * toString, hashCode and equals each go through all 34 members in declaration order, so a new
 * member has to be added to the Builder, to the vals and to all three methods to keep them in
 * step.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * A snapshot of a cluster and its progress.
 */
public class Snapshot private constructor(builder: Builder) {
    /**
     * Holds the same list object the Builder held when build ran. Reassigning the Builder's var
     * later does not reach this field, but no copy is made, so changes made through a mutable list
     * the caller still holds would show up here.
     */
    public val accountsWithRestoreAccess: List<AccountWithRestoreAccess>? = builder.accountsWithRestoreAccess
    public val actualIncrementalBackupSizeInMegaBytes: Double? = builder.actualIncrementalBackupSizeInMegaBytes
    public val availabilityZone: String? = builder.availabilityZone
    public val backupProgressInMegaBytes: Double? = builder.backupProgressInMegaBytes
    /**
     * Timestamps are kept as the Instant values set on the Builder; no zone or format is applied
     * in this class, and toString prints them with Instant's own toString.
     */
    public val clusterCreateTime: Instant? = builder.clusterCreateTime
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val clusterVersion: String? = builder.clusterVersion
    public val currentBackupRateInMegaBytesPerSecond: Double? = builder.currentBackupRateInMegaBytesPerSecond
    public val dbName: String? = builder.dbName
    public val elapsedTimeInSeconds: Long? = builder.elapsedTimeInSeconds
    /**
     * Each Boolean has three states: true, false, and null for a value that was never set; equals
     * treats null and false as different.
     */
    public val encrypted: Boolean? = builder.encrypted
    public val encryptedWithHsm: Boolean? = builder.encryptedWithHsm
    public val engineFullVersion: String? = builder.engineFullVersion
    public val enhancedVpcRouting: Boolean? = builder.enhancedVpcRouting
    public val estimatedSecondsToCompletion: Long? = builder.estimatedSecondsToCompletion
    public val kmsKeyId: String? = builder.kmsKeyId
    public val maintenanceTrackName: String? = builder.maintenanceTrackName
    public val manualSnapshotRemainingDays: Int? = builder.manualSnapshotRemainingDays
    public val manualSnapshotRetentionPeriod: Int? = builder.manualSnapshotRetentionPeriod
    public val masterUsername: String? = builder.masterUsername
    public val nodeType: String? = builder.nodeType
    public val numberOfNodes: Int? = builder.numberOfNodes
    public val ownerAccount: String? = builder.ownerAccount
    public val port: Int? = builder.port
    public val restorableNodeTypes: List<String>? = builder.restorableNodeTypes
    public val snapshotCreateTime: Instant? = builder.snapshotCreateTime
    public val snapshotIdentifier: String? = builder.snapshotIdentifier
    public val snapshotRetentionStartTime: Instant? = builder.snapshotRetentionStartTime
    public val snapshotType: String? = builder.snapshotType
    public val sourceRegion: String? = builder.sourceRegion
    public val status: String? = builder.status
    /**
     * Tag compares by key and value, so two snapshots whose tag lists hold equal tags in the same
     * order count as equal. The same tags in another order do not.
     */
    public val tags: List<Tag>? = builder.tags
    public val totalBackupSizeInMegaBytes: Double? = builder.totalBackupSizeInMegaBytes
    public val vpcId: String? = builder.vpcId

    public companion object {
        /**
         * For example, Snapshot { snapshotIdentifier = "s1"; numberOfNodes = 2 } gives a Snapshot
         * with those two members set and the other 32 null.
         */
        public operator fun invoke(block: Builder.() -> Unit): Snapshot = Builder().apply(block).build()
    }

    /**
     * Prints every member as name=value in declaration order, separated by commas. Null members
     * print as null, and lists print through their own toString, so a tag list shows up as
     * [Tag(key=k,value=v)].
     */
    override fun toString(): String = buildString {
        append("Snapshot(")
        append("accountsWithRestoreAccess=$accountsWithRestoreAccess,")
        append("actualIncrementalBackupSizeInMegaBytes=$actualIncrementalBackupSizeInMegaBytes,")
        append("availabilityZone=$availabilityZone,")
        append("backupProgressInMegaBytes=$backupProgressInMegaBytes,")
        append("clusterCreateTime=$clusterCreateTime,")
        append("clusterIdentifier=$clusterIdentifier,")
        append("clusterVersion=$clusterVersion,")
        append("currentBackupRateInMegaBytesPerSecond=$currentBackupRateInMegaBytesPerSecond,")
        append("dbName=$dbName,")
        append("elapsedTimeInSeconds=$elapsedTimeInSeconds,")
        append("encrypted=$encrypted,")
        append("encryptedWithHsm=$encryptedWithHsm,")
        append("engineFullVersion=$engineFullVersion,")
        append("enhancedVpcRouting=$enhancedVpcRouting,")
        append("estimatedSecondsToCompletion=$estimatedSecondsToCompletion,")
        append("kmsKeyId=$kmsKeyId,")
        append("maintenanceTrackName=$maintenanceTrackName,")
        append("manualSnapshotRemainingDays=$manualSnapshotRemainingDays,")
        append("manualSnapshotRetentionPeriod=$manualSnapshotRetentionPeriod,")
        append("masterUsername=$masterUsername,")
        append("nodeType=$nodeType,")
        append("numberOfNodes=$numberOfNodes,")
        append("ownerAccount=$ownerAccount,")
        append("port=$port,")
        append("restorableNodeTypes=$restorableNodeTypes,")
        append("snapshotCreateTime=$snapshotCreateTime,")
        append("snapshotIdentifier=$snapshotIdentifier,")
        append("snapshotRetentionStartTime=$snapshotRetentionStartTime,")
        append("snapshotType=$snapshotType,")
        append("sourceRegion=$sourceRegion,")
        append("status=$status,")
        append("tags=$tags,")
        append("totalBackupSizeInMegaBytes=$totalBackupSizeInMegaBytes,")
        // The last member closes the parenthesis instead of adding a comma, so the output has no
        // trailing separator.
        append("vpcId=$vpcId)")
    }

    /**
     * Folds the members into one Int with the multiply-by-31 scheme, using 0 for a null member;
     * Int arithmetic wraps on overflow. Worked example: if only vpcId is set and its hash is h,
     * every earlier step multiplies 0 by 31 and adds 0, so the result is just h.
     */
    override fun hashCode(): Int {
        // Seeds the running value with the first member rather than with a constant, so a Snapshot
        // with every member null hashes to 0.
        var result = accountsWithRestoreAccess?.hashCode() ?: 0
        result = 31 * result + (actualIncrementalBackupSizeInMegaBytes?.hashCode() ?: 0)
        result = 31 * result + (availabilityZone?.hashCode() ?: 0)
        result = 31 * result + (backupProgressInMegaBytes?.hashCode() ?: 0)
        result = 31 * result + (clusterCreateTime?.hashCode() ?: 0)
        result = 31 * result + (clusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (clusterVersion?.hashCode() ?: 0)
        result = 31 * result + (currentBackupRateInMegaBytesPerSecond?.hashCode() ?: 0)
        result = 31 * result + (dbName?.hashCode() ?: 0)
        result = 31 * result + (elapsedTimeInSeconds?.hashCode() ?: 0)
        result = 31 * result + (encrypted?.hashCode() ?: 0)
        result = 31 * result + (encryptedWithHsm?.hashCode() ?: 0)
        result = 31 * result + (engineFullVersion?.hashCode() ?: 0)
        result = 31 * result + (enhancedVpcRouting?.hashCode() ?: 0)
        result = 31 * result + (estimatedSecondsToCompletion?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (maintenanceTrackName?.hashCode() ?: 0)
        result = 31 * result + (manualSnapshotRemainingDays?.hashCode() ?: 0)
        result = 31 * result + (manualSnapshotRetentionPeriod?.hashCode() ?: 0)
        result = 31 * result + (masterUsername?.hashCode() ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        result = 31 * result + (numberOfNodes?.hashCode() ?: 0)
        result = 31 * result + (ownerAccount?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (restorableNodeTypes?.hashCode() ?: 0)
        result = 31 * result + (snapshotCreateTime?.hashCode() ?: 0)
        result = 31 * result + (snapshotIdentifier?.hashCode() ?: 0)
        result = 31 * result + (snapshotRetentionStartTime?.hashCode() ?: 0)
        result = 31 * result + (snapshotType?.hashCode() ?: 0)
        result = 31 * result + (sourceRegion?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (totalBackupSizeInMegaBytes?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares member by member in declaration order and returns false at the first difference, so
     * two snapshots are equal only when all 34 members match, with null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires other to have exactly the runtime class Snapshot; a null other or any other
        // type is unequal before any member is looked at.
        if (other == null || this::class != other::class) return false

        other as Snapshot

        // Lists compare by size and then element by element in order, using each element's equals.
        if (accountsWithRestoreAccess != other.accountsWithRestoreAccess) return false
        if (actualIncrementalBackupSizeInMegaBytes != other.actualIncrementalBackupSizeInMegaBytes) return false
        if (availabilityZone != other.availabilityZone) return false
        if (backupProgressInMegaBytes != other.backupProgressInMegaBytes) return false
        if (clusterCreateTime != other.clusterCreateTime) return false
        if (clusterIdentifier != other.clusterIdentifier) return false
        if (clusterVersion != other.clusterVersion) return false
        if (currentBackupRateInMegaBytesPerSecond != other.currentBackupRateInMegaBytesPerSecond) return false
        if (dbName != other.dbName) return false
        if (elapsedTimeInSeconds != other.elapsedTimeInSeconds) return false
        if (encrypted != other.encrypted) return false
        if (encryptedWithHsm != other.encryptedWithHsm) return false
        if (engineFullVersion != other.engineFullVersion) return false
        if (enhancedVpcRouting != other.enhancedVpcRouting) return false
        if (estimatedSecondsToCompletion != other.estimatedSecondsToCompletion) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (maintenanceTrackName != other.maintenanceTrackName) return false
        if (manualSnapshotRemainingDays != other.manualSnapshotRemainingDays) return false
        if (manualSnapshotRetentionPeriod != other.manualSnapshotRetentionPeriod) return false
        if (masterUsername != other.masterUsername) return false
        if (nodeType != other.nodeType) return false
        if (numberOfNodes != other.numberOfNodes) return false
        if (ownerAccount != other.ownerAccount) return false
        if (port != other.port) return false
        if (restorableNodeTypes != other.restorableNodeTypes) return false
        if (snapshotCreateTime != other.snapshotCreateTime) return false
        if (snapshotIdentifier != other.snapshotIdentifier) return false
        if (snapshotRetentionStartTime != other.snapshotRetentionStartTime) return false
        if (snapshotType != other.snapshotType) return false
        if (sourceRegion != other.sourceRegion) return false
        if (status != other.status) return false
        if (tags != other.tags) return false
        if (totalBackupSizeInMegaBytes != other.totalBackupSizeInMegaBytes) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    /**
     * Mutable staging area for the 34 members: every var starts null, can be set in any order or
     * left unset, and is read only when build runs.
     */
    public class Builder {
        public var accountsWithRestoreAccess: List<AccountWithRestoreAccess>? = null
        public var actualIncrementalBackupSizeInMegaBytes: Double? = null
        public var availabilityZone: String? = null
        public var backupProgressInMegaBytes: Double? = null
        public var clusterCreateTime: Instant? = null
        public var clusterIdentifier: String? = null
        public var clusterVersion: String? = null
        public var currentBackupRateInMegaBytesPerSecond: Double? = null
        public var dbName: String? = null
        public var elapsedTimeInSeconds: Long? = null
        public var encrypted: Boolean? = null
        public var encryptedWithHsm: Boolean? = null
        public var engineFullVersion: String? = null
        public var enhancedVpcRouting: Boolean? = null
        public var estimatedSecondsToCompletion: Long? = null
        public var kmsKeyId: String? = null
        public var maintenanceTrackName: String? = null
        public var manualSnapshotRemainingDays: Int? = null
        public var manualSnapshotRetentionPeriod: Int? = null
        public var masterUsername: String? = null
        public var nodeType: String? = null
        public var numberOfNodes: Int? = null
        public var ownerAccount: String? = null
        public var port: Int? = null
        public var restorableNodeTypes: List<String>? = null
        public var snapshotCreateTime: Instant? = null
        public var snapshotIdentifier: String? = null
        public var snapshotRetentionStartTime: Instant? = null
        public var snapshotType: String? = null
        public var sourceRegion: String? = null
        public var status: String? = null
        public var tags: List<Tag>? = null
        public var totalBackupSizeInMegaBytes: Double? = null
        public var vpcId: String? = null

        /**
         * Each call makes a new Snapshot from the vars' current values. The same Builder can then
         * be changed and built again without changing Snapshots made earlier, apart from list
         * objects they share.
         */
        internal fun build(): Snapshot = Snapshot(this)
    }
}
