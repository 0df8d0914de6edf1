/*
 * Maps each known event source kind to a singleton object whose value is the exact lowercase
 * string used on the wire. Any other string is kept in SdkUnknown, so it is not lost. For every
 * case, value and toString return the same string.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * The kind of resource that an event comes from.
 */
public sealed class SourceType {
    public abstract val value: String

    public object Cluster : SourceType() {
        public override val value: String = "cluster"

        public override fun toString(): String = "cluster"
    }

    public object ClusterParameterGroup : SourceType() {
        public override val value: String = "cluster-parameter-group"

        public override fun toString(): String = "cluster-parameter-group"
    }

    public object ClusterSecurityGroup : SourceType() {
        public override val value: String = "cluster-security-group"

        public override fun toString(): String = "cluster-security-group"
    }

    public object ClusterSnapshot : SourceType() {
        public override val value: String = "cluster-snapshot"

        public override fun toString(): String = "cluster-snapshot"
    }

    public object ScheduledAction : SourceType() {
        public override val value: String = "scheduled-action"

        public override fun toString(): String = "scheduled-action"
    }

    /**
     * Because this is a data class, two SdkUnknown values with the same string are equal.
     * SdkUnknown("cluster") is still never equal to Cluster, since they are different types.
     */
    public data class SdkUnknown(public override val value: String) : SourceType() {
        public override fun toString(): String = value
    }
}
