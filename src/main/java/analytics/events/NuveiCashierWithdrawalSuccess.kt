/*
 * Carries the data of one withdrawal success event: seven non-null strings, then five nullable
 * strings, a nullable Boolean and a nullable owner string. Code builds it through the primary
 * constructor, while deserialization uses the secondary constructor, which first checks a seen0
 * bit mask for all fourteen elements and then casts the required values to String. equals,
 * hashCode and toString are written out over the same fourteen properties, so two instances with
 * equal values are interchangeable as map keys and in sets.
 */
@file:OptIn(InternalSerializationApi::class)

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The with argument routes serialization of this class to its named serializer object rather than
 * one built from the constructor.
 */
@Serializable(with = NuveiCashierWithdrawalSuccessSerializer::class)
public class NuveiCashierWithdrawalSuccess(
    public val verificationStatus: String,
    public val eventLabel: String,
    public val methodStatus: String,
    public val paymentMethod: String,
    public val amount: String,
    public val currency: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent() {
    // Used by the serializer; every element has to be marked in seen0 before any value is taken
    public constructor(
        seen0: Int,
        verificationStatus: String?,
        eventLabel: String?,
        methodStatus: String?,
        paymentMethod: String?,
        amount: String?,
        currency: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        conversion: Boolean?,
        owner: String?,
    ) : this(
        verificationStatus.also {
            // 16383 has the low fourteen bits set, as many as the class has properties. Example:
            // seen0 = 16319 has bit 6 (64) clear, 16319 and 16383 is 16319, so the mismatch throws
            // before the seven as String casts can meet a null. Here the parameters follow the
            // primary constructor's order, and amount arrives as a String like the other required
            // values.
            if (16383 != (seen0 and 16383)) {
                throwMissingFieldException(seen0, 16383, NuveiCashierWithdrawalSuccessSerializer.descriptor)
            }
        } as String,
        eventLabel as String,
        methodStatus as String,
        paymentMethod as String,
        amount as String,
        currency as String,
        name as String,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        conversion,
        owner,
    )

    /**
     * Equality requires all fourteen properties to match, checked in declaration order, so the
     * first differing property ends the comparison; a null matches only a null.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NuveiCashierWithdrawalSuccess) return false
        if (this.verificationStatus != other.verificationStatus) return false
        if (this.eventLabel != other.eventLabel) return false
        if (this.methodStatus != other.methodStatus) return false
        if (this.paymentMethod != other.paymentMethod) return false
        if (this.amount != other.amount) return false
        if (this.currency != other.currency) return false
        if (this.name != other.name) return false
        if (this.action != other.action) return false
        if (this.category != other.category) return false
        if (this.label != other.label) return false
        if (this.destinations != other.destinations) return false
        if (this.applicablePlatforms != other.applicablePlatforms) return false
        if (this.conversion != other.conversion) return false
        if (this.owner != other.owner) return false

        return true
    }

    /**
     * Uses exactly the properties equals compares, keeping equal objects' hashes equal. Each step
     * is 31 times the running total plus the next hash, with 0 for a null; a null owner therefore
     * adds nothing in the last step, leaving 31 times the previous total.
     */
    public override fun hashCode(): Int {
        var result = this.verificationStatus.hashCode()
        result = 31 * result + this.eventLabel.hashCode()
        result = 31 * result + this.methodStatus.hashCode()
        result = 31 * result + this.paymentMethod.hashCode()
        result = 31 * result + this.amount.hashCode()
        result = 31 * result + this.currency.hashCode()
        result = 31 * result + this.name.hashCode()
        result = 31 * result + (if (this.action == null) 0 else this.action.hashCode())
        result = 31 * result + (if (this.category == null) 0 else this.category.hashCode())
        result = 31 * result + (if (this.label == null) 0 else this.label.hashCode())
        result = 31 * result + (if (this.destinations == null) 0 else this.destinations.hashCode())
        result = 31 * result + (if (this.applicablePlatforms == null) 0 else this.applicablePlatforms.hashCode())
        result = 31 * result + (if (this.conversion == null) 0 else this.conversion.hashCode())
        result = 31 * result + (if (this.owner == null) 0 else this.owner.hashCode())

        return result
    }

    /**
     * Includes amount, currency and every other property as stored, with null values printed as
     * null.
     */
    public override fun toString(): String {
        return "NuveiCashierWithdrawalSuccess(verificationStatus=" + this.verificationStatus + ", " +
            "eventLabel=" + this.eventLabel + ", " +
            "methodStatus=" + this.methodStatus + ", " +
            "paymentMethod=" + this.paymentMethod + ", " +
            "amount=" + this.amount + ", " +
            "currency=" + this.currency + ", " +
            "name=" + this.name + ", " +
            "action=" + this.action + ", " +
            "category=" + this.category + ", " +
            "label=" + this.label + ", " +
            "destinations=" + this.destinations + ", " +
            "applicablePlatforms=" + this.applicablePlatforms + ", " +
            "conversion=" + this.conversion + ", " +
            "owner=" + this.owner +
            ")"
    }

    public companion object {
    }
}
