/*
 * Holds a usage limit as it stands after a modify call: a Long amount, four values of the
 * UsageLimit types for breach action, feature, limit type and period, the cluster, the tags and
 * the limit's identifier. It is built once from a Builder through the companion's invoke, and it
 * implements toString, hashCode and equals over all eight fields in declaration order.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * The result of ModifyUsageLimit: the usage limit as it now stands.
 */
public class ModifyUsageLimitResponse private constructor(builder: Builder) {
    /**
     * The amount is non-null with a Builder default of 0, so an amount that is never set reads as
     * 0 rather than null.
     */
    public val amount: Long = builder.amount
    public val breachAction: UsageLimitBreachAction? = builder.breachAction
    public val clusterIdentifier: String? = builder.clusterIdentifier
    public val featureType: UsageLimitFeatureType? = builder.featureType
    public val limitType: UsageLimitLimitType? = builder.limitType
    public val period: UsageLimitPeriod? = builder.period
    public val tags: List<Tag>? = builder.tags
    public val usageLimitId: String? = builder.usageLimitId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModifyUsageLimitResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModifyUsageLimitResponse(")
        append("amount=$amount,")
        append("breachAction=$breachAction,")
        append("clusterIdentifier=$clusterIdentifier,")
        append("featureType=$featureType,")
        append("limitType=$limitType,")
        append("period=$period,")
        append("tags=$tags,")
        append("usageLimitId=$usageLimitId)")
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high 32 bits into the low ones, so amount 5 gives 5, and with
        // breachAction null the next step gives 31 * 5 + 0 = 155.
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
        if (other == null || this::class != other::class) return false

        other as ModifyUsageLimitResponse

        // The amount is compared by numeric value, and the nullable fields are compared through
        // their types' own equals.
        if (amount != other.amount) return false
        if (breachAction != other.breachAction) return false
        if (clusterIdentifier != other.clusterIdentifier) return false
        if (featureType != other.featureType) return false
        if (limitType != other.limitType) return false
        if (period != other.period) return false
        if (tags != other.tags) return false
        if (usageLimitId != other.usageLimitId) return false

        return true
    }

    public class Builder {
        /**
         * Every field but the amount defaults to null, so an empty block yields an amount of 0
         * with nothing else set.
         */
        public var amount: Long = 0
        public var breachAction: UsageLimitBreachAction? = null
        public var clusterIdentifier: String? = null
        public var featureType: UsageLimitFeatureType? = null
        public var limitType: UsageLimitLimitType? = null
        public var period: UsageLimitPeriod? = null
        public var tags: List<Tag>? = null
        public var usageLimitId: String? = null

        internal fun build(): ModifyUsageLimitResponse = ModifyUsageLimitResponse(this)
    }
}
