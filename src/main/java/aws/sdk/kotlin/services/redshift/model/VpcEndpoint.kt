/*
 * Holds an endpoint identifier and a VPC identifier as an immutable pair, created through the
 * companion invoke block on a Builder. Both members may be null, and toString, hashCode and equals
 * all use both of them in the same order.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * The VPC endpoint through which a cluster is reached.
 */
public class VpcEndpoint private constructor(builder: Builder) {
    public val vpcEndpointId: String? = builder.vpcEndpointId
    public val vpcId: String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VpcEndpoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VpcEndpoint(")
        append("vpcEndpointId=$vpcEndpointId,")
        append("vpcId=$vpcId)")
    }

    override fun hashCode(): Int {
        var result = vpcEndpointId?.hashCode() ?: 0
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only to another VpcEndpoint whose two identifiers both match, with null matching only
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VpcEndpoint

        if (vpcEndpointId != other.vpcEndpointId) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    public class Builder {
        public var vpcEndpointId: String? = null
        public var vpcId: String? = null

        internal fun build(): VpcEndpoint = VpcEndpoint(this)
    }
}
