/*
 * Holds nine event properties, with type and name required and seven nullable, and gives them
 * value semantics. Its serializer is set explicitly to MyBetsShowMoreEventSerializer. The
 * constructor passes that serializer's descriptor when it rejects a field mask missing any of the
 * low nine bits. equals, hashCode and toString then walk the same nine properties in the same
 * order.
 */
package analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The with argument names the serializer for this class, so MyBetsShowMoreEventSerializer is used
 * instead of a generated one.
 */
@Serializable(with = MyBetsShowMoreEventSerializer::class)
public class MyBetsShowMore(
    fieldsMask: Int,
    type: String,
    name: String,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    conversion: Boolean?,
    owner: String?,
) : AnalyticsEvent() {

    /**
     * Fields are assigned in init after the mask check rather than in the constructor header.
     */
    public val type: String
    public val name: String
    public val action: String?
    public val category: String?
    public val label: String?
    public val destinations: String?
    public val applicablePlatforms: String?
    public val conversion: Boolean?
    public val owner: String?

    init {
        // every one of the nine fields must have been present in the input
        if (511 != (fieldsMask and 0x1ff)) {
            // 511 is 0x1ff, nine set bits. Higher bits are cleared by the and, so masks with them
            // still pass, but 0xff fails because its ninth bit is missing.
            throwMissingFieldException(fieldsMask, 511, MyBetsShowMoreEventSerializer.descriptor)
        }

        // Nothing is assigned until the mask check passes, so a rejected mask never produces an
        // instance.
        this.type = type
        this.name = name
        this.action = action
        this.category = category
        this.label = label
        this.destinations = destinations
        this.applicablePlatforms = applicablePlatforms
        this.conversion = conversion
        this.owner = owner
    }

    override public fun equals(other: Any?): Boolean {
        // Identity short-circuits. Otherwise each property, starting with type, is compared with
        // ==, so two null values count as equal.
        if (this === other) {
            return true
        }

        when {
            other !is MyBetsShowMore -> return false
            type != other.type -> return false
            name != other.name -> return false
            action != other.action -> return false
            category != other.category -> return false
            label != other.label -> return false
            destinations != other.destinations -> return false
            applicablePlatforms != other.applicablePlatforms -> return false
            conversion != other.conversion -> return false
            owner != other.owner -> return false
        }

        return true
    }

    override public fun hashCode(): Int {
        // Starts from type and folds in each later property as 31 * result + hash, following the
        // order of equals. Nullable properties use Any?.hashCode(), which yields 0 for null.
        var result = type.hashCode()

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

    override public fun toString(): String {
        // Nulls are appended as the text null, for example MyBetsShowMore(type=t, name=n,
        // action=null, ...).
        return buildString {
            append(
                "MyBetsShowMore",
            )
            append(
                '(',
            )
            append("type=")
            append(
                type,
            )
            append(
                ", ",
            )
            append(
                "name=",
            )
            append(
                name,
            )
            append(
                ", ",
            )
            append(
                "action=",
            )
            append(
                action,
            )
            append(
                ", ",
            )
            append(
                "category=",
            )
            append(
                category,
            )
            append(
                ", ",
            )
            append(
                "label=",
            )
            append(
                label,
            )
            append(
                ", ",
            )
            append(
                "destinations=",
            )
            append(
                destinations,
            )
            append(
                ", ",
            )
            append(
                "applicablePlatforms=",
            )
            append(
                applicablePlatforms,
            )
            append(", ")
            append(
                "conversion=",
            )
            append(
                conversion,
            )
            append(
                ", ",
            )
            append(
                "owner=",
            )
            append(
                owner,
            )
            append(')')
        }
    }

    public companion object
}
