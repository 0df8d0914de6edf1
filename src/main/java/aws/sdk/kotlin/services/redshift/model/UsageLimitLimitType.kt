/*
 * Says whether a usage limit measures data scanned or time, with SdkUnknown keeping any other
 * string; value and toString agree for every case.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * What a usage limit counts.
 */
public sealed class UsageLimitLimitType {
    public abstract val value: String

    public object DataScanned : UsageLimitLimitType() {
        public override val value: String = "data-scanned"

        public override fun toString(): String = "data-scanned"
    }

    public object Time : UsageLimitLimitType() {
        public override val value: String = "time"

        public override fun toString(): String = "time"
    }

    public data class SdkUnknown(public override val value: String) : UsageLimitLimitType() {
        public override fun toString(): String = value
    }

    public companion object {
        /**
         * Exact string match; anything else, including a different letter case, becomes SdkUnknown
         * carrying the original string.
         */
        public fun fromValue(str: String): UsageLimitLimitType = when (str) {
            "data-scanned" -> DataScanned
            "time" -> Time
            else -> SdkUnknown(str)
        }
    }
}
