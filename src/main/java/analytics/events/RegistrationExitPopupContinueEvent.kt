/*
 * Holds the fields of the registration exit-popup continue event and gives it value-based
 * equality, hashing and text form, with the serializer named in its annotation. The constructor
 * gets a bit mask recording which of eight properties were decoded. The init block throws on an
 * incomplete mask before name, which is nullable in the constructor, is unwrapped into a non-null
 * property.
 */
package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = RegistrationExitPopupContinueSerializer::class)
public class RegistrationExitPopupContinueEvent(
  seen: Int,
  name: String?,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val conversion: Boolean?,
  public val owner: String?,
) : AnalyticsEvent() {
  init {
    // Every one of the eight properties has to be present in the decoded data.
    if ((seen and 0xff) != 0xff) {
      throwMissingFieldException(seen, 0xff, RegistrationExitPopupContinueSerializer.descriptor)
    }
  }

  /**
   * This initializer runs after the init block, so the mask check decides first whether decoding
   * was complete.
   */
  public val name: String = name!!

  /**
   * seen is left out of equality, so only the eight properties decide whether two events are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RegistrationExitPopupContinueEvent) return false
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
   * Starts from 0 and folds in each property with multiplier 31; null properties contribute 0.
   */
  override fun hashCode(): Int {
    var result = 0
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

  override fun toString(): String = "RegistrationExitPopupContinue(" +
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
