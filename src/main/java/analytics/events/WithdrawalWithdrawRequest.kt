/*
 * Immutable analytics event whose own fields are two required strings, amount and withdrawMethod,
 * plus a nullable cashierVersion, combined with the EventFields overrides. equals, hashCode and
 * toString are defined explicitly over all eleven properties, so instances compare and hash by
 * value. @Serializable enables kotlinx.serialization.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
class WithdrawalWithdrawRequest(
    val amount: String,
    val withdrawMethod: String,
    val cashierVersion: String?,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?
) : AnalyticsEvent(), EventFields {
    /**
     * Compares all eleven properties by value. amount is a String, so amounts of "10" and "10.0"
     * make unequal events. A null cashierVersion only matches another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawalWithdrawRequest) return false
        if (amount != other.amount) return false
        if (withdrawMethod != other.withdrawMethod) return false
        if (cashierVersion != other.cashierVersion) return false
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
     * cashierVersion is the first nullable field folded in and contributes 0 when null, just like
     * the trailing EventFields values.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + withdrawMethod.hashCode()
        result = 31 * result + (cashierVersion?.hashCode() ?: 0)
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
     * Text form listing every property, with nulls printed as null.
     */
    override fun toString(): String {
        return "WithdrawalWithdrawRequest(amount=$amount, withdrawMethod=$withdrawMethod, cashierVersion=$cashierVersion, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
    }

    companion object
}
