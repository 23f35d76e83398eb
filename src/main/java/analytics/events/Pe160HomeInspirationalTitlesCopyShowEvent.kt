package analytics.events

import kotlinx.serialization.Serializable

/**
 * toString prints PE160HomeInspirationalTitlesCopyShow, which differs from the class name. variant
 * is its own property, while the rest override the base event.
 */
@Serializable
data class Pe160HomeInspirationalTitlesCopyShowEvent(
    val variant: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    companion object {}

    // String form uses the event's own name
    override fun toString(): String =
        "PE160HomeInspirationalTitlesCopyShow(variant=$variant, name=$name, action=$action, category=$category, " +
            "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
            "conversion=$conversion, owner=$owner)"
}
