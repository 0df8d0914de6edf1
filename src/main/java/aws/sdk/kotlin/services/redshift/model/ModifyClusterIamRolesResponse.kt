/*
 * Wraps the single Cluster of a ModifyClusterIamRoles result in an immutable value whose text,
 * hash and equality all come from that cluster.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * The result of ModifyClusterIamRoles: the cluster with its IAM roles as they now stand.
 */
public class ModifyClusterIamRolesResponse private constructor(builder: Builder) {
    public val cluster: Cluster? = builder.cluster

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModifyClusterIamRolesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModifyClusterIamRolesResponse(")
        append("cluster=$cluster)")
    }

    override fun hashCode(): Int {
        // A null cluster hashes to 0, and two responses that both lack a cluster compare equal.
        return cluster?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModifyClusterIamRolesResponse

        // Equality defers to Cluster.equals, which compares the identifier, the default role and
        // the role list element by element.
        if (cluster != other.cluster) return false

        return true
    }

    public class Builder {
        public var cluster: Cluster? = null

        internal fun build(): ModifyClusterIamRolesResponse = ModifyClusterIamRolesResponse(this)
    }
}
