/*
 * Holds one analytics event made of nine values, of which only name is non-null. equals, hashCode
 * and toString all walk the same nine properties in declaration order, giving the class value
 * semantics.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * The class is final, so two instances are equal exactly when all nine values match, with null
 * matching only null.
 */
@Serializable
public class KYCAttempt(
    public  val eventLabel: String?,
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
     * Returns at the first differing property. Using == on nullable values treats two nulls as
     * equal and a null against a value as different.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is KYCAttempt) return false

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
     * Multiplies the running total by 31 and adds each value's hash, counting null as 0, so equal
     * objects always hash alike. Example: if name hashes to h and every other value is null, the
     * result is h times 31 to the seventh power, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (eventLabel?.hashCode() ?: 0)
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
     * A null value is written as the text null, so an absent label appears as label=null.
     */
    override fun toString(): String {
    return buildString {
      append("KYCAttempt")
      append("(")
      append("eventLabel=")
      append(eventLabel)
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
