/*
 * Immutable analytics event with four required strings of its own plus the EventFields properties,
 * of which only name is non-null. equals, hashCode and toString are written out over all twelve
 * constructor properties, so instances behave as values. @Serializable makes the class encodable
 * with kotlinx.serialization.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
class CompetitionTitleClick(
    val eventLabel: String,
    val tournamentId: String,
    val sportId: String,
    val eventType: String,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?
) : AnalyticsEvent(), EventFields {
    /**
     * Equal only if all twelve properties match. They are checked in declaration order, and the
     * method returns at the first difference; null equals null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompetitionTitleClick) return false
        if (eventLabel != other.eventLabel) return false
        if (tournamentId != other.tournamentId) return false
        if (sportId != other.sportId) return false
        if (eventType != other.eventType) return false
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

    /**
     * Starts from the hash of eventLabel and folds in each later property as 31 * result + hash,
     * with a null adding 0. It uses exactly the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = eventLabel.hashCode()
        result = 31 * result + tournamentId.hashCode()
        result = 31 * result + sportId.hashCode()
        result = 31 * result + eventType.hashCode()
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

    /**
     * Prints every property as name=value, with null fields shown as null.
     */
    override fun toString(): String {
        return "CompetitionTitleClick(eventLabel=$eventLabel, tournamentId=$tournamentId, sportId=$sportId, eventType=$eventType, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
    }

    companion object
}
