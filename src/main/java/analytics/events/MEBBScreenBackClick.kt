/*
 * Serializable analytics event carrying a required match count and match ID list alongside a
 * required name and seven optional shared fields. equals, hashCode and toString are written out
 * over all ten properties in declaration order, so instances compare by value.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * matchCount and matchIdList are encoded under the keys match_count and match_id_list; matchIdList
 * is a single String, not a collection.
 */
@Serializable
class MEBBScreenBackClick(
    @SerialName(value = "match_count")
    val matchCount: Int,
    @SerialName(value = "match_id_list")
    val matchIdList: String,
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
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects other types first, then compares matchCount numerically before the string
        // properties.
        if (other !is MEBBScreenBackClick) return false
        if (matchCount != other.matchCount) return false
        if (matchIdList != other.matchIdList) return false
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
        // Seeds the fold with the Int hash, which for an Int is the value itself. It then
        // multiplies by 31 before adding each following property's hash, and null properties add
        // 0.
        var result = matchCount.hashCode()
        result = 31 * result + matchIdList.hashCode()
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

    override fun toString(): String {
        return "MEBBScreenBackClick(" +
            "matchCount=$matchCount, " +
            "matchIdList=$matchIdList, " +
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
