/*
 * Defines an analytics event that carries only the eight shared event fields, each written under
 * the key given by its SerialName; only applicablePlatforms has a key, applicable_platforms, that
 * differs from the property name. Equality, hashing and the string form are written out by hand
 * over exactly these eight properties, so a new property must be added to all three to keep equal
 * objects hashing alike.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class AdditionalDocumentAttempt(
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
     * Two instances are equal only when all eight properties match; a nullable property matches
     * when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdditionalDocumentAttempt) return false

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
     * Each null field adds 0 before the next multiply by 31. With all seven nullable fields null,
     * the result is name.hashCode() times 31 to the seventh power, wrapping on Int overflow.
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

    /**
     * Prints every property, with null shown as null; the labels are property names, not the
     * serialized keys.
     */
    override fun toString(): String {
        return "AdditionalDocumentAttempt(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
    }

    public companion object
}
