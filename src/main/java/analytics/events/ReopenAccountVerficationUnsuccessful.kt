/*
 * Defines a serializable analytics event made of a required name and seven nullable fields, with
 * equality, hashing and string form based on all eight values.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public class ReopenAccountVerficationUnsuccessful(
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
   * Checks the fields in declaration order and returns false at the first mismatch. The nullable
   * strings compare through Any?.equals, so null equals only null.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReopenAccountVerficationUnsuccessful) return false
    if (!name.equals(other.name)) return false
    if (!action.equals(other.action)) return false
    if (!category.equals(other.category)) return false
    if (!label.equals(other.label)) return false
    if (!destinations.equals(other.destinations)) return false
    if (!applicablePlatforms.equals(other.applicablePlatforms)) return false
    if (conversion != other.conversion) return false
    if (!owner.equals(other.owner)) return false
    return true
  }

  /**
   * Starts from name's hash, then for each later field multiplies by 31 and adds that field's
   * hash, or 0 for null. With a name hash of 1 and a null action, the value after two steps is 31.
   */
  public override fun hashCode(): Int {
    var hashCode: Int
    hashCode = name.hashCode()
    hashCode = (hashCode * 31) + (action?.hashCode() ?: 0)
    hashCode = (hashCode * 31) + (category?.hashCode() ?: 0)
    hashCode = (hashCode * 31) + (label?.hashCode() ?: 0)
    hashCode = (hashCode * 31) + (destinations?.hashCode() ?: 0)
    hashCode = (hashCode * 31) + (applicablePlatforms?.hashCode() ?: 0)
    hashCode = (hashCode * 31) + (conversion?.hashCode() ?: 0)
    hashCode = (hashCode * 31) + (owner?.hashCode() ?: 0)
    return hashCode
  }

  /**
   * Lists the fields in declaration order as key=value pairs, and null fields print as null.
   */
  public override fun toString(): String {
    val builder = StringBuilder()
    builder.append("ReopenAccountVerficationUnsuccessful(")
    builder.append("name=")
    builder.append(name)
    builder.append(", ")
    builder.append("action=")
    builder.append(action)
    builder.append(", ")
    builder.append("category=")
    builder.append(category)
    builder.append(", ")
    builder.append("label=")
    builder.append(label)
    builder.append(", ")
    builder.append("destinations=")
    builder.append(destinations)
    builder.append(", ")
    builder.append("applicablePlatforms=")
    builder.append(applicablePlatforms)
    builder.append(", ")
    builder.append("conversion=")
    builder.append(conversion)
    builder.append(", ")
    builder.append("owner=")
    builder.append(owner)
    builder.append(")")
    return builder.toString()
  }

  /**
   * Empty; no fieldSerializers array is defined for this class.
   */
  public companion object
}
