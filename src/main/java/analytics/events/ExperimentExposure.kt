/*
 * Carries one experiment exposure as a serializable analytics event: three required experiment
 * fields and a required name, followed by optional descriptive fields shared with the other
 * events. Equality, hashing and the string form are written out over all eleven properties in
 * declaration order, so two instances with identical field values compare equal and hash alike.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName annotations map camelCase properties to snake_case keys such as experiment_id;
 * properties without one keep their own name as the key.
 */
@Serializable
class ExperimentExposure(
    @SerialName(value = "experiment_id")
    val experimentId: String,
    @SerialName(value = "cohort_group")
    val cohortGroup: String,
    @SerialName(value = "exposure_type")
    val exposureType: String,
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
     * Compares by value, not identity: every property must match, and nullable properties are
     * equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExperimentExposure) return false
        if (experimentId != other.experimentId) return false
        if (cohortGroup != other.cohortGroup) return false
        if (exposureType != other.exposureType) return false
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
        var result = experimentId.hashCode()
        result = 31 * result + cohortGroup.hashCode()
        result = 31 * result + exposureType.hashCode()
        result = 31 * result + name.hashCode()
        // Nullable properties use Kotlin's Any?.hashCode(), which yields 0 for null, so an absent
        // action still takes part in the 31-based fold.
        result = 31 * result + action.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + destinations.hashCode()
        result = 31 * result + applicablePlatforms.hashCode()
        result = 31 * result + conversion.hashCode()
        result = 31 * result + owner.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExperimentExposure(" +
            "experimentId=$experimentId, " +
            "cohortGroup=$cohortGroup, " +
            "exposureType=$exposureType, " +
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
