/*
 * Holds one cluster usage limit as an immutable value whose eight properties are read once from a
 * Builder in the private constructor. Callers create or change instances only through a Builder
 * filled by a lambda, either with the companion invoke or with copy, and build() hands that
 * builder to the constructor. toString, hashCode and equals all cover the same eight properties in
 * declaration order, so two instances with equal property values compare equal and hash alike.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * Describes a usage limit object for a cluster.
 */
public class UsageLimit private constructor(builder: Builder) {
    /**
     * The limit amount.
     */
    public val amount: Long = builder.amount

    /**
     * The action that redshift takes when the limit is reached.
     */
    public val breachAction: UsageLimitBreachAction? = builder.breachAction

    /**
     * The identifier of the cluster with a usage limit.
     */
    public val clusterIdentifier: String? = builder.clusterIdentifier

    /**
     * The Amazon Redshift feature to which the limit applies.
     */
    public val featureType: UsageLimitFeatureType? = builder.featureType

    /**
     * The type of limit.
     */
    public val limitType: UsageLimitLimitType? = builder.limitType

    /**
     * The time period that the amount applies to.
     */
    public val period: UsageLimitPeriod? = builder.period

    /**
     * A list of tag instances.
     */
    public val tags: List<Tag>? = builder.tags

    /**
     * The identifier of the usage limit.
     */
    public val usageLimitId: String? = builder.usageLimitId

    override fun toString(): String = buildString {
        append("UsageLimit(")
        append("amount=$amount,")
        append("breachAction=$breachAction,")
        append("clusterIdentifier=$clusterIdentifier,")
        append("featureType=$featureType,")
        append("limitType=$limitType,")
        append("period=$period,")
        append("tags=$tags,")
        append("usageLimitId=$usageLimitId)")
    }

    /**
     * Chains each property with the usual 31 multiplier, and a null property adds 0; with every
     * value at its default (amount 0, all others null) each step gives 31 * 0 + 0, so the hash is
     * 0.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + (breachAction?.hashCode() ?: 0)
        result = 31 * result + (clusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (featureType?.hashCode() ?: 0)
        result = 31 * result + (limitType?.hashCode() ?: 0)
        result = 31 * result + (period?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (usageLimitId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an exact runtime class match rather than an is-check, so only another UsageLimit
        // can be equal.
        if (other == null || this::class != other::class) return false

        other as UsageLimit

        if (amount != other.amount) return false
        if (breachAction != other.breachAction) return false
        if (clusterIdentifier != other.clusterIdentifier) return false
        if (featureType != other.featureType) return false
        if (limitType != other.limitType) return false
        if (period != other.period) return false
        // tags use List equality, so the lists must hold equal elements in the same order; null is
        // equal only to null.
        if (tags != other.tags) return false
        if (usageLimitId != other.usageLimitId) return false

        return true
    }

    /**
     * Preloads a Builder from this instance, applies block to it, and builds a new object, leaving
     * this one unchanged; the new object holds the same tags list reference, not a copy of the
     * list.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UsageLimit = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write UsageLimit { amount = 5 }, and any property the block leaves unset
        // keeps its Builder default.
        @Suppress("NAME_SHADOWING")
        public inline operator fun invoke(block: Builder.() -> Unit): UsageLimit = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Defaults to 0 rather than null, so a value built without setting amount cannot be told
         * apart from one where amount was set to 0.
         */
        public var amount: Long = 0

        public var breachAction: UsageLimitBreachAction? = null

        public var clusterIdentifier: String? = null

        public var featureType: UsageLimitFeatureType? = null

        public var limitType: UsageLimitLimitType? = null

        public var period: UsageLimitPeriod? = null

        public var tags: List<Tag>? = null

        public var usageLimitId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: UsageLimit) : this() {
            this.amount = x.amount
            this.breachAction = x.breachAction
            this.clusterIdentifier = x.clusterIdentifier
            this.featureType = x.featureType
            this.limitType = x.limitType
            this.period = x.period
            this.tags = x.tags
            this.usageLimitId = x.usageLimitId
        }

        @PublishedApi
        internal fun build(): UsageLimit = UsageLimit(this)
    }
}
