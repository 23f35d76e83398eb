/*
 * Holds the fields of a cashier deposit-error analytics event and gives it value-based equality,
 * hashing and text form, using the serializer named in its annotation. The constructor receives a
 * bit mask recording which of thirteen properties were decoded. The init block rejects any
 * incomplete mask before six nullable constructor values, eventAction through name, are unwrapped
 * into non-null properties.
 */
package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = NuveiCashierPaymentsDepositErrorSerializer::class)
public class NuveiCashierDepositErrorEvent(
  seen: Int,
  eventAction: String?,
  eventLabel: String?,
  customDimension3: String?,
  currency: String?,
  depositAmount: String?,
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
   * This block sits above the six unwrapping initializers. Because of declaration order, an
   * incomplete mask throws the missing-field error first and never reaches a !! on a null value.
   */
  init {
    // Every one of the thirteen properties has to be present in the decoded data.
    if ((seen and 0x1fff) != 0x1fff) {
      throwMissingFieldException(seen, 0x1fff, NuveiCashierPaymentsDepositErrorSerializer.descriptor)
    }
  }

  public val eventAction: String = eventAction!!

  public val eventLabel: String = eventLabel!!

  public val customDimension3: String = customDimension3!!

  public val currency: String = currency!!

  public val depositAmount: String = depositAmount!!

  public val name: String = name!!

  /**
   * Every property except seen is compared, so the decode mask plays no part in equality.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NuveiCashierDepositErrorEvent) return false
    if (eventAction != other.eventAction) return false
    if (eventLabel != other.eventLabel) return false
    if (customDimension3 != other.customDimension3) return false
    if (currency != other.currency) return false
    if (depositAmount != other.depositAmount) return false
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
   * Starts from 0 and folds in each property with multiplier 31, in the same order equals checks
   * them. Null nullable fields contribute 0.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + eventAction.hashCode()
    result = 31 * result + eventLabel.hashCode()
    result = 31 * result + customDimension3.hashCode()
    result = 31 * result + currency.hashCode()
    result = 31 * result + depositAmount.hashCode()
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
   * customDimension3 is printed under the shorter key cd3.
   */
  override fun toString(): String = "NuveiCashierPaymentsDepositError(" +
      "eventAction=$eventAction, " +
      "eventLabel=$eventLabel, " +
      "cd3=$customDimension3, " +
      "currency=$currency, " +
      "depositAmount=$depositAmount, " +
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
