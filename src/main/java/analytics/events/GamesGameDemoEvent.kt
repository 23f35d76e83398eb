/*
 * Describes a game-demo analytics event. Six non-null game fields (eventLabel, gameType, jackpot,
 * gameCategory, gameId, isDemo) and a nullable darklyExpId come before the shared overridden
 * fields, and toString prints GamesGameDemo instead of the class name.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * Encoding is delegated to GamesGameDemoSerializer rather than a plugin-generated serializer, so
 * keys, order and null handling are set there, not by these property names.
 */
@Serializable(with = GamesGameDemoSerializer::class)
data class GamesGameDemoEvent(
    val eventLabel: String,
    val gameType: String,
    val jackpot: Boolean,
    val gameCategory: String,
    val gameId: String,
    val isDemo: Boolean,
    val darklyExpId: String?,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields {
    // The string form names the event without the class suffix
    override fun toString(): String =
        "GamesGameDemo(eventLabel=$eventLabel, gameType=$gameType, jackpot=$jackpot, gameCategory=$gameCategory, gameId=$gameId, isDemo=$isDemo, darklyExpId=$darklyExpId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
