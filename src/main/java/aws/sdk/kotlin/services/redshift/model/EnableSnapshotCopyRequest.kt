/*
 * Carries the inputs of an EnableSnapshotCopy call as immutable, all-nullable fields that the
 * companion's Builder lambda fills; a field the block leaves alone stays null.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * The request of EnableSnapshotCopy: starts copying a cluster's snapshots to another region.
 */
public class EnableSnapshotCopyRequest private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val destinationRegion: String? = builder.destinationRegion
    public val manualSnapshotRetentionPeriod: Int? = builder.manualSnapshotRetentionPeriod
    public val retentionPeriod: Int? = builder.retentionPeriod
    public val snapshotCopyGrantName: String? = builder.snapshotCopyGrantName

    public companion object {
        /**
         * No equals or hashCode is overridden, so two requests with the same fields are still
         * unequal unless they are the same instance.
         */
        public operator fun invoke(block: Builder.() -> Unit): EnableSnapshotCopyRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var clusterIdentifier: String? = null
        public var destinationRegion: String? = null
        public var manualSnapshotRetentionPeriod: Int? = null
        public var retentionPeriod: Int? = null
        public var snapshotCopyGrantName: String? = null

        internal fun build(): EnableSnapshotCopyRequest = EnableSnapshotCopyRequest(this)
    }
}
