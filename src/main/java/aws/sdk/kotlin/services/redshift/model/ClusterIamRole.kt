/*
 * Holds a role ARN and its apply status as an immutable value built through a Builder lambda, with
 * equals, hashCode and toString over both fields; Cluster keeps a list of these.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * An IAM role that the cluster can use, and whether it is applied yet.
 */
public class ClusterIamRole private constructor(builder: Builder) {
    public val applyStatus: String? = builder.applyStatus
    public val iamRoleArn: String? = builder.iamRoleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ClusterIamRole = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ClusterIamRole(")
        append("applyStatus=$applyStatus,")
        append("iamRoleArn=$iamRoleArn)")
    }

    override fun hashCode(): Int {
        var result = applyStatus?.hashCode() ?: 0
        // Field order matters: applyStatus "b" with no ARN gives 98 * 31 + 0 = 3038, while the
        // same string as the ARN alone gives 98.
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ClusterIamRole

        if (applyStatus != other.applyStatus) return false
        if (iamRoleArn != other.iamRoleArn) return false

        return true
    }

    public class Builder {
        public var applyStatus: String? = null
        public var iamRoleArn: String? = null

        internal fun build(): ClusterIamRole = ClusterIamRole(this)
    }
}
