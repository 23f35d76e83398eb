/*
 * Holds eight event properties, one required name and seven nullable ones, and gives them value
 * semantics. The constructor takes a field mask before the values and rejects any mask that lacks
 * one of the low eight bits before assigning anything. equals, hashCode and toString then cover
 * the same eight properties in the same order, so instances with equal properties compare equal
 * and hash alike.
 */
package analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The constructor's first parameter is a mask of which fields were read, not a value. Any caller
 * must pass a mask with all of the low eight bits set.
 */
@Serializable
public class LoginResponsibleGamblingClickAcknowledgement(
    fieldsMask: Int,
    name: String,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    conversion: Boolean?,
    owner: String?,
) : AnalyticsEvent() {

    public val name: String
    public val action: String?
    public val category: String?
    public val label: String?
    public val destinations: String?
    public val applicablePlatforms: String?
    public val conversion: Boolean?
    public val owner: String?

    init {
        // every one of the eight fields must have been present in the input
        if (255 != (fieldsMask and 0xff)) {
            // The and 0xff ignores bits above the eighth, so a mask of 0x1ff passes while 0x7f
            // throws because its eighth bit is clear.
            throwMissingFieldException(fieldsMask, 255, LoginResponsibleGamblingClickAcknowledgementSerializer.descriptor)
        }

        // Assignment happens only after the check, so a rejected mask never yields an object.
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
        // Identity is checked first. Otherwise every property is compared with ==, which treats
        // two nulls as equal.
        if (this === other) {
            return true
        }

        when {
            other !is LoginResponsibleGamblingClickAcknowledgement -> return false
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
        // Combines hashes with the 31 multiplier in the same order that equals compares. The
        // nullable properties use Kotlin's Any?.hashCode(), which gives 0 for null instead of
        // throwing.
        var result = name.hashCode()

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
        // A null property is appended as the text null, so an instance without an action reads
        // like LoginResponsibleGamblingClickAcknowledgement(name=x, action=null, ...).
        return buildString {
            append(
                "LoginResponsibleGamblingClickAcknowledgement",
            )
            append(
                '(',
            )
            append("name=")
            append(
                name,
            )
            append(", ")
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
            append(", ")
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
