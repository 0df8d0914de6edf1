/*
 * Pairs a cluster identifier with its association state as an immutable value, built through the
 * companion's Builder lambda and compared, hashed and printed by both fields.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * A cluster that a snapshot schedule applies to.
 */
public class ClusterAssociatedToSchedule private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier
    /**
     * The state is a plain String, so any text the builder is given is kept as it is.
     */
    public val scheduleAssociationState: String? = builder.scheduleAssociationState

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ClusterAssociatedToSchedule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ClusterAssociatedToSchedule(")
        append("clusterIdentifier=$clusterIdentifier,")
        append("scheduleAssociationState=$scheduleAssociationState)")
    }

    override fun hashCode(): Int {
        var result = clusterIdentifier?.hashCode() ?: 0
        // Fields are folded in declaration order with 31 as the multiplier; with only the state
        // set to "a", the hash is 31 * 0 + 97 = 97.
        result = 31 * result + (scheduleAssociationState?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ClusterAssociatedToSchedule

        if (clusterIdentifier != other.clusterIdentifier) return false
        if (scheduleAssociationState != other.scheduleAssociationState) return false

        return true
    }

    public class Builder {
        public var clusterIdentifier: String? = null
        public var scheduleAssociationState: String? = null

        internal fun build(): ClusterAssociatedToSchedule = ClusterAssociatedToSchedule(this)
    }
}
