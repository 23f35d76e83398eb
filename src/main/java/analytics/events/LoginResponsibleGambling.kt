/*
 * A serializable analytics event with one required name string and seven nullable fields, with its
 * serializer provided by the kotlinx plugin.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponsibleGambling(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    companion object
}
