/*
 * Carries a KYC skip analytics record: a nullable eventLabel next to the shared event fields
 * overridden from EventFields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class KycSkipEvent(
    val eventLabel: String?,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields {
    /**
     * Prints under KYCSkip, not the class name, and lists eventLabel before the shared fields.
     */
    override fun toString(): String =
        "KYCSkip(eventLabel=$eventLabel, name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, " +
            "owner=$owner)"
}
