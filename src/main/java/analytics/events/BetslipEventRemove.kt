/*
 * Carries the fields of the analytics event sent when an event is removed from the betslip, and
 * maps each property to its snake_case serial name. @Serializable has the serialization plugin
 * build the serializer. Only eventLabel and name are non-null; every other field may be null.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Emitted when user removes event from betslip
 */
@Serializable
data class BetslipEventRemove(
    @SerialName("event_label")
    val eventLabel: String,

    @SerialName("event_name")
    val eventName: String?,

    @SerialName("event_id")
    val eventId: String?,

    @SerialName("event_type")
    val eventType: String?,

    @SerialName("odd_value")
    val oddValue: String?,

    @SerialName("pick")
    val pick: String?,

    @SerialName("tournament_name")
    val tournamentName: String?,

    @SerialName("sport")
    val sport: String?,

    @SerialName("sport_id")
    val sportId: String?,

    @SerialName("name")
    val name: String,

    @SerialName("action")
    val action: String?,

    @SerialName("category")
    val category: String?,

    @SerialName("label")
    val label: String?,

    @SerialName("destinations")
    val destinations: String?,

    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,

    @SerialName("conversion")
    val conversion: Boolean?,

    @SerialName("owner")
    val owner: String?
) : AnalyticsEvent() {

    /**
     * The companion object is empty, but the serialization plugin places serializer() on it, so
     * BetslipEventRemove.serializer() resolves.
     */
    companion object { }
}
