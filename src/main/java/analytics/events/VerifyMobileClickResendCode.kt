/*
 * Holds one analytics event with eight properties, where only name is non-null, as an
 * AnalyticsEvent subclass with value-based equals, hashCode and toString. Serialization goes
 * through VerifyMobileClickResendCodeSerializer. The constructor's seen bitmask must have all of
 * its low eight bits set, otherwise init throws a missing-field exception named from that
 * serializer's descriptor.
 */
package analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * seen is checked but not stored, so it takes no part in equality or hashing.
 */
@Serializable(with = VerifyMobileClickResendCodeSerializer::class)
class VerifyMobileClickResendCode(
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
     * 255 is 0xff. For example, seen 0x7f, with bit 7 for owner clear, fails and throws.
     */
    init {
        // all 8 elements must have been present
        if (255 != (seen and 0xff)) {
            throwMissingFieldException(seen, 255, VerifyMobileClickResendCodeSerializer.descriptor)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyMobileClickResendCode) return false
        return name == other.name &&
            action == other.action &&
            category == other.category &&
            label == other.label &&
            destinations == other.destinations &&
            applicablePlatforms == other.applicablePlatforms &&
            conversion == other.conversion &&
            owner == other.owner
    }

    /**
     * Combines the properties in constructor order as result * 31 + hash, counting null as 0,
     * which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + (action?.hashCode() ?: 0)
        result = result * 31 + (category?.hashCode() ?: 0)
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + (destinations?.hashCode() ?: 0)
        result = result * 31 + (applicablePlatforms?.hashCode() ?: 0)
        result = result * 31 + (conversion?.hashCode() ?: 0)
        result = result * 31 + (owner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "VerifyMobileClickResendCode(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, " +
            "owner=$owner)"

    companion object
}
