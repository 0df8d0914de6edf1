/*
 * Names which feature a usage limit covers: three singleton cases, plus SdkUnknown for any string
 * not listed. fromValue turns a wire string into a case, and value turns it back.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * The feature that a usage limit applies to.
 */
public sealed class UsageLimitFeatureType {
    public abstract val value: String

    public object ConcurrencyScaling : UsageLimitFeatureType() {
        public override val value: String = "concurrency-scaling"

        public override fun toString(): String = "concurrency-scaling"
    }

    public object CrossRegionDatasharing : UsageLimitFeatureType() {
        public override val value: String = "cross-region-datasharing"

        public override fun toString(): String = "cross-region-datasharing"
    }

    public object Spectrum : UsageLimitFeatureType() {
        public override val value: String = "spectrum"

        public override fun toString(): String = "spectrum"
    }

    public data class SdkUnknown(public override val value: String) : UsageLimitFeatureType() {
        public override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "spectrum" gives the Spectrum object, while
         * "Spectrum" falls through to SdkUnknown("Spectrum"). For each of the three named objects,
         * fromValue(x.value) returns that same object.
         */
        public fun fromValue(str: String): UsageLimitFeatureType = when (str) {
            "concurrency-scaling" -> ConcurrencyScaling
            "cross-region-datasharing" -> CrossRegionDatasharing
            "spectrum" -> Spectrum
            else -> SdkUnknown(str)
        }
    }
}
