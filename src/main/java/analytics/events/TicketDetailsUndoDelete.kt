/*
 * Holds one ticket-details analytics event; ticketId, type, status and name are required, the rest
 * are nullable, and its serializer is generated from @Serializable.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class TicketDetailsUndoDelete(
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
