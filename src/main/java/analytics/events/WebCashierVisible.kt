/*
 * Holds one analytics event made of a required name and seven nullable values, bound to
 * WebCashierVisibleSerializer for kotlinx.serialization. The seen mask passed to the constructor
 * is only checked in init and is not stored. Equality, hashing and the text form all use the eight
 * values.
 */
package analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = WebCashierVisibleSerializer::class)
internal class WebCashierVisible(
    seen: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    /**
     * Only the low eight bits are checked (0xff = 255). A seen of 0x7f lacks one field and so
     * reaches throwMissingFieldException.
     */
    init {
        // all eight fields are required
        if (255 != (seen and 0xff)) {
            throwMissingFieldException(seen, 255, WebCashierVisibleSerializer.descriptor)
        }
    }

    /**
     * Compares all eight values, nulls included. This is the same set hashCode uses, so equal
     * events always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebCashierVisible) return false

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
     * With every optional value null, the result is name.hashCode() times 31 to the seventh power,
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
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
     * Prints every value in declaration order, with absent optional values shown as null.
     */
    override fun toString(): String =
        "WebCashierVisible(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
