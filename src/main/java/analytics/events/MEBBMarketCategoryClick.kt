/*
 * Holds the values of one market category click event: matchId, position, marketCategory,
 * availableMarketIdList and name are non-null, and the other seven may be null. The primary
 * constructor is for direct use, while the secondary one takes a seen0 bit mask from
 * deserialization and refuses to build the object unless all twelve bits are set. equals, hashCode
 * and toString all cover the same twelve properties in declaration order, so instances behave as
 * values.
 */
@file:OptIn(InternalSerializationApi::class)

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The with argument routes serialization of this class to MEBBMarketCategoryClickSerializer
 * instead of a serializer derived from the constructor.
 */
@Serializable(with = MEBBMarketCategoryClickSerializer::class)
public class MEBBMarketCategoryClick(
    public val matchId: String,
    public val position: Int,
    public val marketCategory: String,
    public val availableMarketIdList: String,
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
        position: Int,
        conversion: Boolean?,
        matchId: String?,
        marketCategory: String?,
        availableMarketIdList: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        matchId.also {
            // 4095 has its low twelve bits set, as many as the class has properties. Example:
            // seen0 = 4094 leaves bit 0 clear, 4094 and 4095 is 4094, not 4095, so construction
            // stops with a missing-field error. The check sits in the also block on the first
            // argument so it runs before any as String cast below could fail on a null. Arguments
            // are matched by position, and this constructor lists position and conversion first,
            // unlike the primary one.
            if (4095 != (seen0 and 4095)) {
                throwMissingFieldException(seen0, 4095, MEBBMarketCategoryClickSerializer.descriptor)
            }
        } as String,
        position,
        marketCategory as String,
        availableMarketIdList as String,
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
     * Two instances are equal only when all twelve properties match, with nullable ones equal when
     * both are null; since the class is final, the is check cannot admit a subclass carrying extra
     * state.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MEBBMarketCategoryClick) return false
        if (this.matchId != other.matchId) return false
        if (this.position != other.position) return false
        if (this.marketCategory != other.marketCategory) return false
        if (this.availableMarketIdList != other.availableMarketIdList) return false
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
     * Combines the same properties as equals, so equal instances hash alike; each step multiplies
     * the running total by 31 and adds the next hash, using 0 for a null. Example: with matchId
     * hash h and position 3, the second step gives 31 * h + 3, since an Int's hash is its own
     * value.
     */
    public override fun hashCode(): Int {
        var result = this.matchId.hashCode()
        result = 31 * result + this.position.hashCode()
        result = 31 * result + this.marketCategory.hashCode()
        result = 31 * result + this.availableMarketIdList.hashCode()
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
     * Prints every property in declaration order, with null values shown as the text null.
     */
    public override fun toString(): String {
        return "MEBBMarketCategoryClick(matchId=" + this.matchId + ", " +
            "position=" + this.position + ", " +
            "marketCategory=" + this.marketCategory + ", " +
            "availableMarketIdList=" + this.availableMarketIdList + ", " +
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
