/*
 * Carries one analytics event of eleven values. The first four are non-null (an Int count, two
 * Strings and name) and the rest are nullable. equals, hashCode and toString all cover the eleven
 * values in declaration order.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * The class is final, so equals does not need to consider subclasses: a match requires the same
 * class and identical values.
 */
@Serializable
public class MEBBUnavailableRemove(
    public  val matchCount: Int,
    public  val matchWithOddsList: String,
    public  val matchWithStatusList: String,
    public  val name: String,
    public  val action: String?,
    public  val category: String?,
    public  val label: String?,
    public  val destinations: String?,
    public  val applicablePlatforms: String?,
    public  val conversion: Boolean?,
    public  val owner: String?,
) : AnalyticsEvent() {
    /**
     * Stops at the first differing property. matchCount is compared as a number; the rest use
     * String or Boolean equality, where null equals only null.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MEBBUnavailableRemove) return false

      if (matchCount != other.matchCount) return false
      if (matchWithOddsList != other.matchWithOddsList) return false
      if (matchWithStatusList != other.matchWithStatusList) return false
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
     * Each step multiplies the total by 31 and adds the next hash, counting null as 0, which keeps
     * hashCode consistent with equals. Int.hashCode is the value itself. Example: with matchCount
     * 2 and matchWithOddsList hashing to h, the total after those two steps is 62 plus h. Further
     * steps wrap silently on Int overflow.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + matchCount.hashCode()
        result = 31 * result + matchWithOddsList.hashCode()
        result = 31 * result + matchWithStatusList.hashCode()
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
     * Prints the eleven values as name=value pairs inside parentheses after the class name. Null
     * values print as null.
     */
    override fun toString(): String {
    return buildString {
      append("MEBBUnavailableRemove")
      append("(")
      append("matchCount=")
      append(matchCount)
      append(", ")
      append("matchWithOddsList=")
      append(matchWithOddsList)
      append(", ")
      append("matchWithStatusList=")
      append(matchWithStatusList)
      append(", ")
      append("name=")
      append(name)
      append(", ")
      append("action=")
      append(action)
      append(", ")
      append("category=")
      append(category)
      append(", ")
      append("label=")
      append(label)
      append(", ")
      append("destinations=")
      append(destinations)
      append(", ")
      append("applicablePlatforms=")
      append(applicablePlatforms)
      append(", ")
      append("conversion=")
      append(conversion)
      append(", ")
      append("owner=")
      append(owner)
      append(")")
    }
  }
}
