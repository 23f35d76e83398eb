/*
 * Immutable analytics event holding four required strings of its own next to a required name and
 * the nullable EventFields properties. Explicit equals, hashCode and toString cover all twelve
 * constructor properties to give value semantics. @Serializable connects the class to
 * kotlinx.serialization.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
class VoidedBetClickMoreInfo(
    val sportId: String,
    val ticketId: String,
    val status: String,
    val type: String,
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
     * Compares field by field over all twelve properties. The class is final, so the is check
     * rules out subclasses and other event types that have the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoidedBetClickMoreInfo) return false
        if (sportId != other.sportId) return false
        if (ticketId != other.ticketId) return false
        if (status != other.status) return false
        if (type != other.type) return false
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
     * Uses the same fields in the same order as equals, combined as 31 * result + hash with 0 for
     * nulls. Keep the two methods in step when fields change.
     */
    override fun hashCode(): Int {
        var result = sportId.hashCode()
        result = 31 * result + ticketId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + type.hashCode()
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
     * Includes ticketId and every other property verbatim in the text.
     */
    override fun toString(): String {
        return "VoidedBetClickMoreInfo(sportId=$sportId, ticketId=$ticketId, status=$status, type=$type, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
    }

    companion object
}
