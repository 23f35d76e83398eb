/*
 * Holds one ticket-details analytics event as an AnalyticsEvent subtype; ticketId, type, status
 * and name are required strings, while darklyExpId and the other attributes accept null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class TicketDetailsEvents(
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
) : AnalyticsEvent() {
    companion object
}
