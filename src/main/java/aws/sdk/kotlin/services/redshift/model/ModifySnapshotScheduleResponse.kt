/*
 * Holds a snapshot schedule as it stands after a modify call: its identifier, description,
 * definitions, next invocation Instants, the clusters tied to it with a separate count, and its
 * tags. Fields are set once from a Builder that the companion's invoke fills. toString, hashCode
 * and equals go over all seven fields in declaration order. The example reads the identifier,
 * definitions and next invocations from one that the operation deserializer returns.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * The result of ModifySnapshotSchedule: the schedule as it now stands.
 */
public class ModifySnapshotScheduleResponse private constructor(builder: Builder) {
    /**
     * The count is stored as received and is not derived from associatedClusters, so the two
     * values may disagree.
     */
    public val associatedClusterCount: Int? = builder.associatedClusterCount
    public val associatedClusters: List<ClusterAssociatedToSchedule>? = builder.associatedClusters
    /**
     * Times are kept as Instant values, so the list's equality and hash follow Instant's own
     * equals and hashCode.
     */
    public val nextInvocations: List<Instant>? = builder.nextInvocations
    public val scheduleDefinitions: List<String>? = builder.scheduleDefinitions
    public val scheduleDescription: String? = builder.scheduleDescription
    public val scheduleIdentifier: String? = builder.scheduleIdentifier
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModifySnapshotScheduleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModifySnapshotScheduleResponse(")
        append("associatedClusterCount=$associatedClusterCount,")
        append("associatedClusters=$associatedClusters,")
        append("nextInvocations=$nextInvocations,")
        append("scheduleDefinitions=$scheduleDefinitions,")
        append("scheduleDescription=$scheduleDescription,")
        append("scheduleIdentifier=$scheduleIdentifier,")
        append("tags=$tags)")
    }

    override fun hashCode(): Int {
        var result = associatedClusterCount?.hashCode() ?: 0
        result = 31 * result + (associatedClusters?.hashCode() ?: 0)
        result = 31 * result + (nextInvocations?.hashCode() ?: 0)
        result = 31 * result + (scheduleDefinitions?.hashCode() ?: 0)
        result = 31 * result + (scheduleDescription?.hashCode() ?: 0)
        result = 31 * result + (scheduleIdentifier?.hashCode() ?: 0)
        // With only scheduleIdentifier "a" set, the value is 97 after its step and 31 * 97 = 3007
        // after tags; an empty list hashes to 1, unlike a null one, which counts as 0.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two responses are equal only if both are this exact class and all seven fields match,
        // with lists compared element by element and in order.
        if (other == null || this::class != other::class) return false

        other as ModifySnapshotScheduleResponse

        if (associatedClusterCount != other.associatedClusterCount) return false
        if (associatedClusters != other.associatedClusters) return false
        if (nextInvocations != other.nextInvocations) return false
        if (scheduleDefinitions != other.scheduleDefinitions) return false
        if (scheduleDescription != other.scheduleDescription) return false
        if (scheduleIdentifier != other.scheduleIdentifier) return false
        if (tags != other.tags) return false

        return true
    }

    public class Builder {
        public var associatedClusterCount: Int? = null
        public var associatedClusters: List<ClusterAssociatedToSchedule>? = null
        public var nextInvocations: List<Instant>? = null
        public var scheduleDefinitions: List<String>? = null
        public var scheduleDescription: String? = null
        public var scheduleIdentifier: String? = null
        public var tags: List<Tag>? = null

        internal fun build(): ModifySnapshotScheduleResponse = ModifySnapshotScheduleResponse(this)
    }
}
