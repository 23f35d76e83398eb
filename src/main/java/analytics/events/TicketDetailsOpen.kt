/*
 * Holds one analytics event with ticketId, type, status, origin and name as Strings plus nullable
 * darklyExpId; @Serializable derives its serializer, requiring every property since none has a
 * default.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class TicketDetailsOpen(
    public val ticketId: String,
    public val type: String,
    public val status: String,
    public val origin: String,
    public val darklyExpId: String?,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent() {
    public companion object
}
