/*
 * Declares a serializable data class that extends AnalyticsEvent; of its twenty-two constructor
 * properties only name is non-null, so every other value may be null when an instance is built or
 * decoded.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class PostbetPlacementOpen(
    public val screenName: String?,
    public val ticketStake: Float?,
    public val ticketPayout: Float?,
    public val numberOfTickets: Int?,
    public val ticketId: String?,
    public val ticketType: String?,
    public val numberOfEvents: Int?,
    public val ticketStatus: String?,
    public val ticketSystemType: String?,
    public val ticketCoefficient: Float?,
    public val ticketSource: String?,
    public val bonusType: String?,
    public val bonusAmount: Float?,
    public val ticketOwnerId: String?,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?
) : AnalyticsEvent() {
    /**
     * The empty companion is where the serialization plugin places the generated serializer()
     * accessor.
     */
    public companion object
}
