/*
 * Represents a game-play analytics event extending AnalyticsEvent. Its game fields are required,
 * including two Boolean flags, except for one nullable darklyExpId, and they are followed by the
 * required name and the nullable common event fields. Its equality, hashing and text form cover
 * all fifteen properties in declaration order.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * jackpot and isDemo are non-null Booleans, unlike the nullable conversion flag, so every instance
 * carries a definite value for both.
 */
@Serializable
public class GamesGamePlay(
    public val eventLabel: String,
    public val gameType: String,
    public val jackpot: Boolean,
    public val gameCategory: String,
    public val gameId: String,
    public val isDemo: Boolean,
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
    public companion object {}

    override fun toString(): String = "GamesGamePlay(eventLabel=$eventLabel, gameType=$gameType, jackpot=$jackpot, gameCategory=$gameCategory, gameId=$gameId, isDemo=$isDemo, darklyExpId=$darklyExpId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type, or null, returns false; after that check, the first differing property
        // ends the comparison.
        if (other !is GamesGamePlay) return false

        if (eventLabel != other.eventLabel) return false
        if (gameType != other.gameType) return false
        if (jackpot != other.jackpot) return false
        if (gameCategory != other.gameCategory) return false
        if (gameId != other.gameId) return false
        if (isDemo != other.isDemo) return false
        if (darklyExpId != other.darklyExpId) return false
        if (name != other.name) return false
        if (action != other.action) return false
        if (category != other.category) return false
        if (label != other.label) return false
        if (destinations != other.destinations) return false
        if (applicablePlatforms != other.applicablePlatforms) return false
        if (conversion != other.conversion) return false
        if (owner != other.owner) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash begins from eventLabel and folds in each further property as 31 times the
        // running value plus its hash. On the JVM a true Boolean such as jackpot adds 1231 and a
        // false one adds 1237, while nullable properties add 0 when null.
        var result = eventLabel.hashCode()
        result = 31 * result + gameType.hashCode()
        result = 31 * result + jackpot.hashCode()
        result = 31 * result + gameCategory.hashCode()
        result = 31 * result + gameId.hashCode()
        result = 31 * result + isDemo.hashCode()
        result = 31 * result + (darklyExpId?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (destinations?.hashCode() ?: 0)
        result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
        result = 31 * result + (conversion?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }
}
