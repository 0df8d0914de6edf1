/*
 * Pairs a security group identifier with its status string as an immutable value made through the
 * companion invoke block. The Builder's vars start null and are read once by build, so changing
 * the Builder afterwards does not affect an object already built.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * A VPC security group and its status.
 */
public class VpcSecurityGroupMembership private constructor(builder: Builder) {
    public val status: String? = builder.status
    public val vpcSecurityGroupId: String? = builder.vpcSecurityGroupId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VpcSecurityGroupMembership = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VpcSecurityGroupMembership(")
        append("status=$status,")
        append("vpcSecurityGroupId=$vpcSecurityGroupId)")
    }

    /**
     * Status first, then the identifier: if both are null the hash is 0, and if only the
     * identifier is set the hash equals the identifier's own hash.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (vpcSecurityGroupId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VpcSecurityGroupMembership

        if (status != other.status) return false
        if (vpcSecurityGroupId != other.vpcSecurityGroupId) return false

        return true
    }

    public class Builder {
        public var status: String? = null
        public var vpcSecurityGroupId: String? = null

        internal fun build(): VpcSecurityGroupMembership = VpcSecurityGroupMembership(this)
    }
}
