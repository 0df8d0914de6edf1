/*
 * Bundles a cluster identifier, a default role ARN and a list of ClusterIamRole entries into an
 * immutable value made by a Builder lambda. toString, hashCode and equals cover all three fields
 * and reach into the role list through the list's own methods.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * A cluster, with the IAM roles that it may use.
 */
public class Cluster private constructor(builder: Builder) {
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val defaultIamRoleArn: String? = builder.defaultIamRoleArn
    /**
     * The list reference is kept as given, not copied, so changes to a mutable list passed in show
     * through this object.
     */
    public val iamRoles: List<ClusterIamRole>? = builder.iamRoles

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Cluster = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Cluster(")
        append("clusterIdentifier=$clusterIdentifier,")
        append("defaultIamRoleArn=$defaultIamRoleArn,")
        append("iamRoles=$iamRoles)")
    }

    override fun hashCode(): Int {
        var result = clusterIdentifier?.hashCode() ?: 0
        result = 31 * result + (defaultIamRoleArn?.hashCode() ?: 0)
        // With clusterIdentifier "a" and the rest null, the value is 97, then 31 * 97 = 3007, then
        // 31 * 3007 = 93217.
        result = 31 * result + (iamRoles?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Cluster

        if (clusterIdentifier != other.clusterIdentifier) return false
        if (defaultIamRoleArn != other.defaultIamRoleArn) return false
        if (iamRoles != other.iamRoles) return false

        return true
    }

    public class Builder {
        public var clusterIdentifier: String? = null
        public var defaultIamRoleArn: String? = null
        public var iamRoles: List<ClusterIamRole>? = null

        internal fun build(): Cluster = Cluster(this)
    }
}
