/*
 * Carries a cluster identifier, a manual flag and a retention period for
 * ModifySnapshotCopyRetentionPeriod, filled through a Builder lambda.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * The request of ModifySnapshotCopyRetentionPeriod: how long copied snapshots are kept in the destination region.
 */
public class ModifySnapshotCopyRetentionPeriodRequest private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val manual: Boolean = builder.manual
    public val retentionPeriod: Int = builder.retentionPeriod

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModifySnapshotCopyRetentionPeriodRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var clusterIdentifier: String? = null
        /**
         * The flag and the period are non-null with defaults false and 0, so a request that never
         * sets them cannot be told apart from one that sets exactly those values.
         */
        public var manual: Boolean = false
        public var retentionPeriod: Int = 0

        internal fun build(): ModifySnapshotCopyRetentionPeriodRequest = ModifySnapshotCopyRetentionPeriodRequest(this)
    }
}
