/*
 * Describes an endpoint as an immutable value of ten optional fields, among them a creation
 * Instant, a nested VpcEndpoint and a list of VpcSecurityGroupMembership entries. Instances come
 * only from the companion's invoke, which runs the caller's block on a new Builder and passes that
 * Builder to the private constructor. toString, hashCode and equals each walk all ten fields in
 * the same order and delegate to the nested values' own methods.
 */
package aws.sdk.kotlin.services.redshift.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * An endpoint through which a cluster is reached from a VPC.
 */
public class EndpointAccess private constructor(builder: Builder) {
    public val address: String? = builder.address
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val endpointCreateTime: Instant? = builder.endpointCreateTime
    public val endpointName: String? = builder.endpointName
    public val endpointStatus: String? = builder.endpointStatus
    public val port: Int? = builder.port
    public val resourceOwner: String? = builder.resourceOwner
    public val subnetGroupName: String? = builder.subnetGroupName
    public val vpcEndpoint: VpcEndpoint? = builder.vpcEndpoint
    /**
     * Both the nested VpcEndpoint and the list are stored by reference, so equality of two
     * instances depends on those types' own equals.
     */
    public val vpcSecurityGroups: List<VpcSecurityGroupMembership>? = builder.vpcSecurityGroups

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EndpointAccess = Builder().apply(block).build()
    }

    /**
     * Nested values print through their own toString, so this text is only as detailed as
     * VpcEndpoint and the membership type make it.
     */
    override fun toString(): String = buildString {
        append("EndpointAccess(")
        append("address=$address,")
        append("clusterIdentifier=$clusterIdentifier,")
        append("endpointCreateTime=$endpointCreateTime,")
        append("endpointName=$endpointName,")
        append("endpointStatus=$endpointStatus,")
        append("port=$port,")
        append("resourceOwner=$resourceOwner,")
        append("subnetGroupName=$subnetGroupName,")
        append("vpcEndpoint=$vpcEndpoint,")
        append("vpcSecurityGroups=$vpcSecurityGroups)")
    }

    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (clusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (endpointCreateTime?.hashCode() ?: 0)
        result = 31 * result + (endpointName?.hashCode() ?: 0)
        result = 31 * result + (endpointStatus?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (resourceOwner?.hashCode() ?: 0)
        result = 31 * result + (subnetGroupName?.hashCode() ?: 0)
        result = 31 * result + (vpcEndpoint?.hashCode() ?: 0)
        // With only port = 1 set, the running value is 1 after the port step and is multiplied by
        // 31 four more times, giving 923521; large inputs wrap around in Int arithmetic.
        result = 31 * result + (vpcSecurityGroups?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check keeps an object of any other type from comparing equal, even if it
        // has the same fields.
        if (other == null || this::class != other::class) return false

        other as EndpointAccess

        if (address != other.address) return false
        if (clusterIdentifier != other.clusterIdentifier) return false
        if (endpointCreateTime != other.endpointCreateTime) return false
        if (endpointName != other.endpointName) return false
        if (endpointStatus != other.endpointStatus) return false
        if (port != other.port) return false
        if (resourceOwner != other.resourceOwner) return false
        if (subnetGroupName != other.subnetGroupName) return false
        if (vpcEndpoint != other.vpcEndpoint) return false
        if (vpcSecurityGroups != other.vpcSecurityGroups) return false

        return true
    }

    public class Builder {
        public var address: String? = null
        public var clusterIdentifier: String? = null
        public var endpointCreateTime: Instant? = null
        public var endpointName: String? = null
        public var endpointStatus: String? = null
        public var port: Int? = null
        public var resourceOwner: String? = null
        public var subnetGroupName: String? = null
        public var vpcEndpoint: VpcEndpoint? = null
        public var vpcSecurityGroups: List<VpcSecurityGroupMembership>? = null

        internal fun build(): EndpointAccess = EndpointAccess(this)
    }
}
