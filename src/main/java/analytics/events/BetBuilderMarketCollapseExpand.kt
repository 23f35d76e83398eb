/*
 * Immutable analytics event that carries seven required strings of its own alongside the
 * EventFields properties, of which only name is non-null. Explicit equals, hashCode and toString
 * compare, hash and print every constructor property, giving the class data-class-like value
 * behavior. @Serializable lets kotlinx.serialization encode and decode it.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
class BetBuilderMarketCollapseExpand(
    val matchId: String,
    val sportId: String,
    val tournamentId: String,
    val status: String,
    val marketId: String,
    val marketName: String,
    val newState: String,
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
     * Two instances are equal only when all fifteen properties match, and nullable fields match
     * when both are null. The class is final, so the is check accepts only this exact type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BetBuilderMarketCollapseExpand) return false
        if (matchId != other.matchId) return false
        if (sportId != other.sportId) return false
        if (tournamentId != other.tournamentId) return false
        if (status != other.status) return false
        if (marketId != other.marketId) return false
        if (marketName != other.marketName) return false
        if (newState != other.newState) return false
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
     * Folds each property into result as 31 * result + hash, in declaration order, using 0 for a
     * null. It covers the same fields as equals, so equal instances hash alike. Adding a property
     * means adding it to equals, hashCode and toString together.
     */
    override fun hashCode(): Int {
        var result = matchId.hashCode()
        result = 31 * result + sportId.hashCode()
        result = 31 * result + tournamentId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + marketId.hashCode()
        result = 31 * result + marketName.hashCode()
        result = 31 * result + newState.hashCode()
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

    override fun toString(): String {
        return "BetBuilderMarketCollapseExpand(matchId=$matchId, sportId=$sportId, tournamentId=$tournamentId, status=$status, marketId=$marketId, marketName=$marketName, newState=$newState, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
    }

    companion object
}
