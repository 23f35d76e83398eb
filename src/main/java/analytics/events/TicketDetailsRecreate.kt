/*
 * Declares a @Serializable event with four required strings (ticketId, type, status, name) and
 * nullable darklyExpId and tracking fields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class TicketDetailsRecreate(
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
    val owner: String?
) : AnalyticsEvent()
