/*
 * Declares a serializable analytics event in which ticketId, type, status, target and name are
 * required strings, while darklyExpId and the remaining fields may be null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class TicketDetailsClose(
    val ticketId: String,
    val type: String,
    val status: String,
    val target: String,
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
