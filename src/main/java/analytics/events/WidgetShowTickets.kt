/*
 * Serializable analytics event whose one required field is name; action, category, label,
 * destinations, applicablePlatforms, conversion and owner may be null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class WidgetShowTickets(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
