/*
 * Holds one PE160 home inspirational titles copy-show analytics event as an immutable value with a
 * plugin-generated serializer. The required variant string is carried beside the shared event
 * fields; no parameter has a default, so decoding needs every key present.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class Pe160HomeInspirationalTitlesCopyShowEvent(
    val variant: String,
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
     * The empty companion lets code elsewhere attach companion extensions to this type.
     */
    companion object {}

    // String form uses the event's own name
    override fun toString(): String =
        "PE160HomeInspirationalTitlesCopyShow(variant=$variant, name=$name, action=$action, category=$category, " +
            "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
            "conversion=$conversion, owner=$owner)"
}
