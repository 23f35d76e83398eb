/*
 * Holds an analytics event that adds a required bonus name and event label to the eight shared
 * event fields. The two extra keys are written as bonus_name and eventLabel, one snake_case and
 * one camelCase, and must stay exactly as they are for payloads to match. Equality, hashing and
 * toString are written by hand over all ten properties, so all three must change together when a
 * property is added.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class BonusClickBtn(
    @SerialName("bonus_name") val bonusName: String,
    @SerialName("eventLabel") val eventLabel: String,
    @SerialName("name") override val name: String,
    @SerialName("action") override val action: String?,
    @SerialName("category") override val category: String?,
    @SerialName("label") override val label: String?,
    @SerialName("destinations") override val destinations: String?,
    @SerialName("applicable_platforms") override val applicablePlatforms: String?,
    @SerialName("conversion") override val conversion: Boolean?,
    @SerialName("owner") override val owner: String?,
) : AnalyticsEvent(), EventFields {
    /**
     * The two extra non-null fields are compared first, then the shared fields; the first mismatch
     * returns false, and equality needs all ten properties to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusClickBtn) return false

        if (bonusName != other.bonusName) return false
        if (eventLabel != other.eventLabel) return false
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
     * The hash starts from bonusName and folds in eventLabel and name without null guards, since
     * those are non-null; the seven nullable fields add 0 when null. With bonusName hash h and
     * eventLabel hash e, the value after two steps is 31*h + e.
     */
    override fun hashCode(): Int {
        var result = bonusName.hashCode()
        result = 31 * result + eventLabel.hashCode()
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
     * Prints all ten properties under their property names rather than their serialized keys, with
     * null shown as null.
     */
    override fun toString(): String {
        return "BonusClickBtn(bonusName=$bonusName, eventLabel=$eventLabel, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
    }

    public companion object
}
