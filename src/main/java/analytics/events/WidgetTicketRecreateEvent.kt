package analytics.events

import kotlinx.serialization.Serializable

/**
 * Written from WidgetTicketRecreateSerializer: one property per descriptor element, in element order.
 */
@Serializable(with = WidgetTicketRecreateSerializer::class)
data class WidgetTicketRecreateEvent(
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
