/*
 * Carries the data of one betslip-submit analytics event as sixteen read-only properties, of which
 * only name is non-nullable, and extends AnalyticsEvent. equals, hashCode and toString each walk
 * the same properties in constructor order. A property added to the constructor must therefore
 * also be added to all three, or objects that look alike would compare or hash differently. The
 * companion holds one serializer per property in that same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BetslipSubmitMethod
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import com.norrivia.multiplatform.data.core.analytics.generated.TicketSystemType
import kotlinx.serialization.Serializable

/**
 * Constructor order sets element indices: method is index 0, name index 8 and owner index 15,
 * matching the companion array entry by entry.
 */
@Serializable
public class BetslipSubmitIntent(
    public val method: BetslipSubmitMethod?,
    public val stake: Float?,
    public val currency: String?,
    public val totalOdds: Float?,
    public val numberOfBets: Int?,
    public val ticketType: String?,
    public val systemType: TicketSystemType?,
    public val requestUuid: String?,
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
     * The two enum serializers are built from values(), so they cover every constant of
     * BetslipSubmitMethod and TicketSystemType. The other entries are builtin: Float at indices 1
     * and 3, Int at 4 and Boolean at 14. The array is cast to Array<KSerializer<Any>> without a
     * runtime element check.
     */
    public companion object {
        /** One serializer per element, by element index; the serializer reads the non-builtin ones from here. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.BetslipSubmitMethod", BetslipSubmitMethod.values()), Float.serializer(), String.serializer(), Float.serializer(), Int.serializer(), String.serializer(), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.TicketSystemType", TicketSystemType.values()), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Boolean.serializer(), String.serializer()) as Array<KSerializer<Any>>
    }

    /**
     * Returns true for the same instance; otherwise other must be a BetslipSubmitIntent whose
     * sixteen properties each equal this one's, where null equals only null, and the first
     * differing property ends the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BetslipSubmitIntent) return false
        if (this.method != other.method) return false
        if (this.stake != other.stake) return false
        if (this.currency != other.currency) return false
        if (this.totalOdds != other.totalOdds) return false
        if (this.numberOfBets != other.numberOfBets) return false
        if (this.ticketType != other.ticketType) return false
        if (this.systemType != other.systemType) return false
        if (this.requestUuid != other.requestUuid) return false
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
     * Folds each property into result as 31 * result + hash, taking 0 for null and wrapping on Int
     * overflow. E.g. if the running result is 10 before conversion, and conversion and owner hash
     * to 1 and 3, the result is (10 * 31 + 1) * 31 + 3 = 9,644.
     */
    override fun hashCode(): Int {
        var result = this.method?.hashCode() ?: 0
        result = 31 * result + (this.stake?.hashCode() ?: 0)
        result = 31 * result + (this.currency?.hashCode() ?: 0)
        result = 31 * result + (this.totalOdds?.hashCode() ?: 0)
        result = 31 * result + (this.numberOfBets?.hashCode() ?: 0)
        result = 31 * result + (this.ticketType?.hashCode() ?: 0)
        result = 31 * result + (this.systemType?.hashCode() ?: 0)
        result = 31 * result + (this.requestUuid?.hashCode() ?: 0)
        result = 31 * result + this.name.hashCode()
        result = 31 * result + (this.action?.hashCode() ?: 0)
        result = 31 * result + (this.category?.hashCode() ?: 0)
        result = 31 * result + (this.label?.hashCode() ?: 0)
        result = 31 * result + (this.destinations?.hashCode() ?: 0)
        result = 31 * result + (this.applicablePlatforms?.hashCode() ?: 0)
        result = 31 * result + (this.conversion?.hashCode() ?: 0)
        result = 31 * result + (this.owner?.hashCode() ?: 0)
        return result
    }

    /**
     * Produces BetslipSubmitIntent(method=..., stake=..., ..., owner=...) in constructor order;
     * the string templates print a null property as null.
     */
    override fun toString(): String {
        return buildString {
            append("BetslipSubmitIntent(")
            append("method=")
            append("$method")
            append(", ")
            append("stake=")
            append("$stake")
            append(", ")
            append("currency=")
            append("$currency")
            append(", ")
            append("totalOdds=")
            append("$totalOdds")
            append(", ")
            append("numberOfBets=")
            append("$numberOfBets")
            append(", ")
            append("ticketType=")
            append("$ticketType")
            append(", ")
            append("systemType=")
            append("$systemType")
            append(", ")
            append("requestUuid=")
            append("$requestUuid")
            append(", ")
            append("name=")
            append("$name")
            append(", ")
            append("action=")
            append("$action")
            append(", ")
            append("category=")
            append("$category")
            append(", ")
            append("label=")
            append("$label")
            append(", ")
            append("destinations=")
            append("$destinations")
            append(", ")
            append("applicablePlatforms=")
            append("$applicablePlatforms")
            append(", ")
            append("conversion=")
            append("$conversion")
            append(", ")
            append("owner=")
            append("$owner")
            append(")")
        }
    }
}
