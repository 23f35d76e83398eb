/*
 * Immutable analytics event holding seven required strings, verificationStatus through name,
 * followed by seven nullable attributes. Its only constructor takes a read mask from
 * NuveiCashierCancelWithdrawalSerializer and throws unless all fourteen low bits are set. equals,
 * hashCode and toString all walk the fourteen properties in declaration order, giving value
 * semantics. The companion's serializer() returns the serializer object named in the annotation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = NuveiCashierCancelWithdrawalSerializer::class)
class NuveiCashierCancelWithdrawal : AnalyticsEvent {
    val verificationStatus: String
    val eventLabel: String
    val methodStatus: String
    val paymentMethod: String
    val amount: String
    val currency: String
    val name: String
    val action: String?
    val category: String?
    val label: String?
    val destinations: String?
    val applicablePlatforms: String?
    val conversion: Boolean?
    val owner: String?

    constructor(seen1: Int, verificationStatus: String, eventLabel: String, methodStatus: String, paymentMethod: String, amount: String, currency: String, name: String, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, conversion: Boolean?, owner: String?) {
        // all fourteen elements must have been read
        if (16383 != (seen1 and 0x3fff)) {
            // 16383 is 0x3fff, fourteen one-bits. A mask such as 0x3ffe, with one bit clear, fails
            // the check and throws before any property is assigned. Bits above the fourteenth are
            // masked off and ignored.
            throwMissingFieldException(seen1, 16383, NuveiCashierCancelWithdrawalSerializer.descriptor)
        }
        this.verificationStatus = verificationStatus
        this.eventLabel = eventLabel
        this.methodStatus = methodStatus
        this.paymentMethod = paymentMethod
        this.amount = amount
        this.currency = currency
        this.name = name
        this.action = action
        this.category = category
        this.label = label
        this.destinations = destinations
        this.applicablePlatforms = applicablePlatforms
        this.conversion = conversion
        this.owner = owner
    }

    /**
     * Prints every property, including amount and currency, and shows null ones as the text null.
     */
    override fun toString(): String {
    return "NuveiCashierCancelWithdrawal(verificationStatus=${verificationStatus}, eventLabel=${eventLabel}, methodStatus=${methodStatus}, paymentMethod=${paymentMethod}, amount=${amount}, currency=${currency}, name=${name}, action=${action}, category=${category}, label=${label}, destinations=${destinations}, applicablePlatforms=${applicablePlatforms}, conversion=${conversion}, owner=${owner})"
  }

    /**
     * The seven non-null properties are hashed directly, and each nullable one adds 0 when null.
     * Every step multiplies by 31 in Int arithmetic that wraps on overflow.
     */
    override fun hashCode(): Int {
        var result: Int = verificationStatus.hashCode()
        result = result * 31 + eventLabel.hashCode()
        result = result * 31 + methodStatus.hashCode()
        result = result * 31 + paymentMethod.hashCode()
        result = result * 31 + amount.hashCode()
        result = result * 31 + currency.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + (action?.hashCode() ?: 0)
        result = result * 31 + (category?.hashCode() ?: 0)
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + (destinations?.hashCode() ?: 0)
        result = result * 31 + (applicablePlatforms?.hashCode() ?: 0)
        result = result * 31 + (conversion?.hashCode() ?: 0)
        result = result * 31 + (owner?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same fourteen properties as hashCode, so equal events hash equally. The
     * comparisons use equals on the String and Boolean values, so two events holding equal text
     * count as equal, and the method returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NuveiCashierCancelWithdrawal) return false
        val otherObj: NuveiCashierCancelWithdrawal = other
        if (verificationStatus != otherObj.verificationStatus) return false
        if (eventLabel != otherObj.eventLabel) return false
        if (methodStatus != otherObj.methodStatus) return false
        if (paymentMethod != otherObj.paymentMethod) return false
        if (amount != otherObj.amount) return false
        if (currency != otherObj.currency) return false
        if (name != otherObj.name) return false
        if (action != otherObj.action) return false
        if (category != otherObj.category) return false
        if (label != otherObj.label) return false
        if (destinations != otherObj.destinations) return false
        if (applicablePlatforms != otherObj.applicablePlatforms) return false
        if (conversion != otherObj.conversion) return false
        if (owner != otherObj.owner) return false
        return true
    }

    companion object {
        fun serializer(): KSerializer<NuveiCashierCancelWithdrawal> = NuveiCashierCancelWithdrawalSerializer
    }

}
