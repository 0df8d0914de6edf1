package aws.sdk.kotlin.services.redshift.model

/**
 * The constructor is private, so instances come only from invoke or copy. Every property may be
 * null when the builder never set it.
 */
public class DescribeResizeResponse private constructor(builder: Builder) {
    /**
     * The average rate of the resize operation, measured in megabytes per second.
     */
    public val avgResizeRateInMegaBytesPerSecond: kotlin.Double? = builder.avgResizeRateInMegaBytesPerSecond

    /**
     * The percent of data transferred from source cluster to target cluster.
     */
    public val dataTransferProgressPercent: kotlin.Double? = builder.dataTransferProgressPercent

    /**
     * The amount of seconds that have elapsed since the resize operation began.
     */
    public val elapsedTimeInSeconds: kotlin.Long? = builder.elapsedTimeInSeconds

    /**
     * The estimated time remaining, in seconds, until the resize operation is complete.
     */
    public val estimatedTimeToCompletionInSeconds: kotlin.Long? = builder.estimatedTimeToCompletionInSeconds

    /**
     * The names of tables that have been completely imported.
     */
    public val importTablesCompleted: List<String>? = builder.importTablesCompleted

    /**
     * The names of tables that are being currently imported.
     */
    public val importTablesInProgress: List<String>? = builder.importTablesInProgress

    /**
     * The names of tables that have not been yet imported.
     */
    public val importTablesNotStarted: List<String>? = builder.importTablesNotStarted

    /**
     * An optional string to provide additional details about the resize action.
     */
    public val message: String? = builder.message

    /**
     * The amount of data, in megabytes, that has been processed so far.
     */
    public val progressInMegaBytes: kotlin.Long? = builder.progressInMegaBytes

    /**
     * The type of resize operation being performed.
     */
    public val resizeType: String? = builder.resizeType

    /**
     * The status of the resize operation.
     */
    public val status: String? = builder.status

    /**
     * The cluster type that the cluster will have after the resize operation is complete.
     */
    public val targetClusterType: String? = builder.targetClusterType

    /**
     * The type of encryption for the cluster after the resize is complete.
     */
    public val targetEncryptionType: String? = builder.targetEncryptionType

    /**
     * The node type that the cluster will have after the resize operation is complete.
     */
    public val targetNodeType: String? = builder.targetNodeType

    /**
     * The number of nodes that the cluster will have after the resize operation is complete.
     */
    public val targetNumberOfNodes: kotlin.Int? = builder.targetNumberOfNodes

    /**
     * The estimated total amount of data, in megabytes, on the cluster before the resize operation began.
     */
    public val totalResizeDataInMegaBytes: kotlin.Long? = builder.totalResizeDataInMegaBytes

    public companion object {
        /**
         * Lets callers write DescribeResizeResponse { status = ... }; the block runs on a new
         * Builder whose fields all start as null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeResizeResponse = Builder().apply(block).build()
    }
    /**
     * Lists every field in declaration order, with a comma after each field but the last, which
     * closes the parenthesis.
     */
    override fun toString(): String = buildString {
        append("DescribeResizeResponse(")
        append("avgResizeRateInMegaBytesPerSecond=$avgResizeRateInMegaBytesPerSecond,")
        append("dataTransferProgressPercent=$dataTransferProgressPercent,")
        append("elapsedTimeInSeconds=$elapsedTimeInSeconds,")
        append("estimatedTimeToCompletionInSeconds=$estimatedTimeToCompletionInSeconds,")
        append("importTablesCompleted=$importTablesCompleted,")
        append("importTablesInProgress=$importTablesInProgress,")
        append("importTablesNotStarted=$importTablesNotStarted,")
        append("message=$message,")
        append("progressInMegaBytes=$progressInMegaBytes,")
        append("resizeType=$resizeType,")
        append("status=$status,")
        append("targetClusterType=$targetClusterType,")
        append("targetEncryptionType=$targetEncryptionType,")
        append("targetNodeType=$targetNodeType,")
        append("targetNumberOfNodes=$targetNumberOfNodes,")
        append("totalResizeDataInMegaBytes=$totalResizeDataInMegaBytes)")
    }

    /**
     * Each field is folded in with a multiplier of 31 and a null field adds 0. This must cover the
     * same fields as equals, so a field added to one needs adding to the other.
     */
    override fun hashCode(): Int {
        var result = avgResizeRateInMegaBytesPerSecond?.hashCode() ?: 0
        result = 31 * result + (dataTransferProgressPercent?.hashCode() ?: 0)
        result = 31 * result + (elapsedTimeInSeconds?.hashCode() ?: 0)
        result = 31 * result + (estimatedTimeToCompletionInSeconds?.hashCode() ?: 0)
        result = 31 * result + (importTablesCompleted?.hashCode() ?: 0)
        result = 31 * result + (importTablesInProgress?.hashCode() ?: 0)
        result = 31 * result + (importTablesNotStarted?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (progressInMegaBytes?.hashCode() ?: 0)
        result = 31 * result + (resizeType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (targetClusterType?.hashCode() ?: 0)
        result = 31 * result + (targetEncryptionType?.hashCode() ?: 0)
        result = 31 * result + (targetNodeType?.hashCode() ?: 0)
        // The Int value serves as its own hash, the same as Int.hashCode(); a null count and a
        // count of 0 both add 0, and equals still tells them apart.
        result = 31 * result + (targetNumberOfNodes ?: 0)
        result = 31 * result + (totalResizeDataInMegaBytes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The same reference is always equal, which skips the field checks.
        if (this === other) return true
        // Requires the exact same runtime class, not just a DescribeResizeResponse type match.
        if (other == null || this::class != other::class) return false

        // The class check above guarantees this cast succeeds.
        other as DescribeResizeResponse

        // Any single differing field ends the comparison early.
        if (avgResizeRateInMegaBytesPerSecond != other.avgResizeRateInMegaBytesPerSecond) return false
        if (dataTransferProgressPercent != other.dataTransferProgressPercent) return false
        if (elapsedTimeInSeconds != other.elapsedTimeInSeconds) return false
        if (estimatedTimeToCompletionInSeconds != other.estimatedTimeToCompletionInSeconds) return false
        // List fields compare by their elements in order, so two different list instances with
        // equal contents count as equal.
        if (importTablesCompleted != other.importTablesCompleted) return false
        if (importTablesInProgress != other.importTablesInProgress) return false
        if (importTablesNotStarted != other.importTablesNotStarted) return false
        if (message != other.message) return false
        if (progressInMegaBytes != other.progressInMegaBytes) return false
        if (resizeType != other.resizeType) return false
        if (status != other.status) return false
        if (targetClusterType != other.targetClusterType) return false
        if (targetEncryptionType != other.targetEncryptionType) return false
        if (targetNodeType != other.targetNodeType) return false
        if (targetNumberOfNodes != other.targetNumberOfNodes) return false
        if (totalResizeDataInMegaBytes != other.totalResizeDataInMegaBytes) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeResizeResponse = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The average rate of the resize operation, measured in megabytes per second.
         */
        public var avgResizeRateInMegaBytesPerSecond: kotlin.Double? = null

        /**
         * The percent of data transferred from source cluster to target cluster.
         */
        public var dataTransferProgressPercent: kotlin.Double? = null

        /**
         * The amount of seconds that have elapsed since the resize operation began.
         */
        public var elapsedTimeInSeconds: kotlin.Long? = null

        /**
         * The estimated time remaining, in seconds, until the resize operation is complete.
         */
        public var estimatedTimeToCompletionInSeconds: kotlin.Long? = null

        /**
         * The names of tables that have been completely imported.
         */
        public var importTablesCompleted: List<String>? = null

        /**
         * The names of tables that are being currently imported.
         */
        public var importTablesInProgress: List<String>? = null

        /**
         * The names of tables that have not been yet imported.
         */
        public var importTablesNotStarted: List<String>? = null

        /**
         * An optional string to provide additional details about the resize action.
         */
        public var message: String? = null

        /**
         * The amount of data, in megabytes, that has been processed so far.
         */
        public var progressInMegaBytes: kotlin.Long? = null

        /**
         * The type of resize operation being performed.
         */
        public var resizeType: String? = null

        /**
         * The status of the resize operation.
         */
        public var status: String? = null

        /**
         * The cluster type that the cluster will have after the resize operation is complete.
         */
        public var targetClusterType: String? = null

        /**
         * The type of encryption for the cluster after the resize is complete.
         */
        public var targetEncryptionType: String? = null

        /**
         * The node type that the cluster will have after the resize operation is complete.
         */
        public var targetNodeType: String? = null

        /**
         * The number of nodes that the cluster will have after the resize operation is complete.
         */
        public var targetNumberOfNodes: kotlin.Int? = null

        /**
         * The estimated total amount of data, in megabytes, on the cluster before the resize operation began.
         */
        public var totalResizeDataInMegaBytes: kotlin.Long? = null

        // Starts with every field null.
        public constructor()
        // Needed by the inline copy; removing @PublishedApi stops copy from compiling.
        @PublishedApi
        internal constructor(x: DescribeResizeResponse) : this() {
            this.avgResizeRateInMegaBytesPerSecond = x.avgResizeRateInMegaBytesPerSecond
            this.dataTransferProgressPercent = x.dataTransferProgressPercent
            this.elapsedTimeInSeconds = x.elapsedTimeInSeconds
            this.estimatedTimeToCompletionInSeconds = x.estimatedTimeToCompletionInSeconds
            // List fields are assigned by reference, so a copy and its source share the same list
            // instances.
            this.importTablesCompleted = x.importTablesCompleted
            this.importTablesInProgress = x.importTablesInProgress
            this.importTablesNotStarted = x.importTablesNotStarted
            this.message = x.message
            this.progressInMegaBytes = x.progressInMegaBytes
            this.resizeType = x.resizeType
            this.status = x.status
            this.targetClusterType = x.targetClusterType
            this.targetEncryptionType = x.targetEncryptionType
            this.targetNodeType = x.targetNodeType
            this.targetNumberOfNodes = x.targetNumberOfNodes
            this.totalResizeDataInMegaBytes = x.totalResizeDataInMegaBytes
        }

        // Called both from invoke and from the inline copy. It reads the builder's current values
        // once, so later changes to scalar builder fields do not reach the built object.
        @PublishedApi
        internal fun build(): DescribeResizeResponse = DescribeResizeResponse(this)
    }
}
