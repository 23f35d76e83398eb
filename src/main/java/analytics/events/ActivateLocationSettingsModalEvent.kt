/*
 * Holds the fields of one analytics event, extending AnalyticsEvent, and gives it value semantics:
 * two instances are equal and hash alike exactly when all eight constructor properties match, and
 * toString prints each of them.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public class ActivateLocationSettingsModalEvent(
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent() {

    /**
     * Compares property by property and returns false at the first mismatch; nullable properties
     * compare with ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivateLocationSettingsModalEvent) return false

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
     * Folds each property into the running result as 31 * result + hash, with null adding 0; name
     * is non-null and seeds the result, so an event with only name set hashes to name.hashCode()
     * times 31 to the seventh, wrapping in Int.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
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
        return "ActivateLocationSettingsModal(" +
                "name=$name, " +
                "action=$action, " +
                "category=$category, " +
                "label=$label, " +
                "destinations=$destinations, " +
                "applicablePlatforms=$applicablePlatforms, " +
                "conversion=$conversion, " +
                "owner=$owner" +
                ")"
    }

}
