/*
 * Holds the fields of the MEB banner click event and gives it value-based equality, hashing and
 * text form, with MebBannerClickSerializer named as its serializer. The constructor takes a bit
 * mask recording which of eleven properties were decoded. The init block rejects an incomplete
 * mask before location and name, which are nullable in the constructor, are unwrapped into
 * non-null properties.
 */
package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = MebBannerClickSerializer::class)
public class MebBannerClickEvent(
  seen: Int,
  public val competitionCount: Int,
  public val matchCount: Int,
  location: String?,
  name: String?,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val conversion: Boolean?,
  public val owner: String?,
) : AnalyticsEvent() {
  /**
   * This init block must stay above the location and name initializers. They run in declaration
   * order, so a missing field raises a missing-field error instead of a NullPointerException from
   * !!.
   */
  init {
    // Every one of the eleven properties has to be present in the decoded data.
    if ((seen and 0x7ff) != 0x7ff) {
      throwMissingFieldException(seen, 0x7ff, MebBannerClickSerializer.descriptor)
    }
  }

  public val location: String = location!!

  public val name: String = name!!

  /**
   * seen is not stored, so two events that differ only in that mask compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MebBannerClickEvent) return false
    if (competitionCount != other.competitionCount) return false
    if (matchCount != other.matchCount) return false
    if (location != other.location) return false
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
   * Nullable properties hash to 0 when null through Kotlin's Any?.hashCode, so no explicit null
   * check is needed.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + competitionCount.hashCode()
    result = 31 * result + matchCount.hashCode()
    result = 31 * result + location.hashCode()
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

  override fun toString(): String = "MEBBBannerClick(" +
      "competitionCount=$competitionCount, " +
      "matchCount=$matchCount, " +
      "location=$location, " +
      "name=$name, " +
      "action=${action}, " +
      "category=${category}, " +
      "label=${label}, " +
      "destinations=${destinations}, " +
      "applicablePlatforms=${applicablePlatforms}, " +
      "conversion=${conversion}, " +
      "owner=${owner}" +
      ")"

  public companion object
}
