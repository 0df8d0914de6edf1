/*
 * Represents a usage limit's period as one of three singleton cases, or as SdkUnknown for any
 * other string, and converts from the wire string through fromValue.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * The time period that a usage limit's amount applies to.
 */
public sealed class UsageLimitPeriod {
    public abstract val value: String

    public object Daily : UsageLimitPeriod() {
        public override val value: String = "daily"

        public override fun toString(): String = "daily"
    }

    public object Monthly : UsageLimitPeriod() {
        public override val value: String = "monthly"

        public override fun toString(): String = "monthly"
    }

    public object Weekly : UsageLimitPeriod() {
        public override val value: String = "weekly"

        public override fun toString(): String = "weekly"
    }

    /**
     * Two SdkUnknown values holding the same string are equal, because this is a data class.
     */
    public data class SdkUnknown(public override val value: String) : UsageLimitPeriod() {
        public override fun toString(): String = value
    }

    public companion object {
        /**
         * "weekly" maps to Weekly, but "WEEKLY" becomes SdkUnknown("WEEKLY"), since when compares
         * whole strings exactly.
         */
        public fun fromValue(str: String): UsageLimitPeriod = when (str) {
            "daily" -> Daily
            "monthly" -> Monthly
            "weekly" -> Weekly
            else -> SdkUnknown(str)
        }
    }
}
