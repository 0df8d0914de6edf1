/*
 * Models the status as a closed set of three singleton objects plus SdkUnknown, which carries any
 * other string; each variant's toString returns its value.
 */
package aws.sdk.kotlin.services.redshift.model

/**
 * Whether AQUA is turned on for a cluster.
 */
public sealed class AquaConfigurationStatus {
    public abstract val value: String

    public object Auto : AquaConfigurationStatus() {
        public override val value: String = "auto"

        public override fun toString(): String = "auto"
    }

    public object Disabled : AquaConfigurationStatus() {
        public override val value: String = "disabled"

        public override fun toString(): String = "disabled"
    }

    public object Enabled : AquaConfigurationStatus() {
        public override val value: String = "enabled"

        public override fun toString(): String = "enabled"
    }

    /**
     * As a data class it compares by value, yet SdkUnknown("auto") never equals Auto because the
     * classes differ.
     */
    public data class SdkUnknown(public override val value: String) : AquaConfigurationStatus() {
        public override fun toString(): String = value
    }
}
