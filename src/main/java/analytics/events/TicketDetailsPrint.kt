/*
 * A serializable analytics event requiring ticketId, type, status and name, with darklyExpId, the
 * descriptive string fields, conversion and owner left nullable.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class TicketDetailsPrint(
    val ticketId: String,
    val type: String,
    val status: String,
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
