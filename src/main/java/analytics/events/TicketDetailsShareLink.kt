/*
 * Serializable analytics event describing a ticket share, with required ticket id, type, status
 * and event name plus optional experiment id and common tracking fields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class TicketDetailsShareLink(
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
