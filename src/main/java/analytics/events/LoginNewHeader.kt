package analytics.events

import kotlinx.serialization.Serializable

/**
 * The plugin-generated serializer uses the property names as keys and carries only the base event
 * fields.
 */
@Serializable
data class LoginNewHeader(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent() {
    companion object
}
