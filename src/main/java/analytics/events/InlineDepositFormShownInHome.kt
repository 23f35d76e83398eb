/*
 * Serializable analytics event with a required variant and name and seven optional shared
 * descriptive fields. equals, hashCode and toString are written out over all nine properties in
 * declaration order, so instances compare by value.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InlineDepositFormShownInHome(
    val variant: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName(value = "applicable_platforms")
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    companion object {}
    /**
     * Returns false for any object that is not an InlineDepositFormShownInHome, then stops at the
     * first differing property.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InlineDepositFormShownInHome) return false
        if (variant != other.variant) return false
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
     * Folds property hashes left to right with multiplier 31; null properties contribute 0 via
     * Any?.hashCode(), so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = variant.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + destinations.hashCode()
        result = 31 * result + applicablePlatforms.hashCode()
        result = 31 * result + conversion.hashCode()
        result = 31 * result + owner.hashCode()
        return result
    }

    /**
     * Renders every property and prints null for absent optional values, for example action=null.
     */
    override fun toString(): String {
        return "InlineDepositFormShownInHome(" +
            "variant=$variant, " +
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
