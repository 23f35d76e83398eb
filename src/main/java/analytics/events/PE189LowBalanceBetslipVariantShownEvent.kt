/*
 * Declares the low-balance betslip variant-shown analytics event as a plugin-serialized data
 * class. variant and name are non-nullable, and the other seven properties are nullable.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * With no default values, every property here is a required field for the plugin-generated
 * decoder.
 */
@Serializable
public data class PE189LowBalanceBetslipVariantShownEvent(
        public val variant: String,
    public val name: String,
        public val action: String?,
        public val category: String?,
        public val label: String?,
        public val destinations: String?,
        public val applicablePlatforms: String?,
        public val conversion: Boolean?,
        public val owner: String?,
    ) : AnalyticsEvent() {
    /**
     * toString labels the event PE189LowBalanceBetslipVariantShown, dropping the Event suffix of
     * the class name.
     */
    override fun toString(): String =
        "PE189LowBalanceBetslipVariantShown(variant=$variant, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
