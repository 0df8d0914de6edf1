/*
 * Maps usage-limit breach-action strings to typed values: each of the three known strings has a
 * singleton object, and SdkUnknown keeps any other string. value and toString give back the
 * original string, so it survives a round trip through fromValue.
 */
package aws.sdk.kotlin.services.redshift.model

public sealed class UsageLimitBreachAction {
    public abstract val value: String

    public object Disable : UsageLimitBreachAction() {
        public override val value: String = "disable"

        public override fun toString(): String = "disable"
    }

    public object EmitMetric : UsageLimitBreachAction() {
        public override val value: String = "emit-metric"

        public override fun toString(): String = "emit-metric"
    }

    public object Log : UsageLimitBreachAction() {
        public override val value: String = "log"

        public override fun toString(): String = "log"
    }

    /**
     * Being a data class, two SdkUnknown values holding the same string are equal.
     */
    public data class SdkUnknown(public override val value: String) : UsageLimitBreachAction() {
        public override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "log" yields Log but "Log" yields
         * SdkUnknown("Log").
         */
        public fun fromValue(str: String): UsageLimitBreachAction = when (str) {
            "emit-metric" -> EmitMetric
            "log" -> Log
            "disable" -> Disable
            else -> SdkUnknown(str)
        }

        /**
         * Lists only the three known objects and never includes SdkUnknown.
         */
        public fun values(): List<UsageLimitBreachAction> = listOf(
            Disable,
            EmitMetric,
            Log
        )
    }
}
