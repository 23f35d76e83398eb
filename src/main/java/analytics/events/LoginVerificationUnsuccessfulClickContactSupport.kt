/*
 * Immutable analytics event with one required name and seven nullable attributes. Its constructor
 * takes a read mask from its serializer and throws unless all eight low bits are set. equals,
 * hashCode and toString cover all eight properties in declaration order, giving value semantics.
 * The companion's serializer() returns the serializer object named in the annotation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = LoginVerificationUnsuccessfulClickContactSupportSerializer::class)
class LoginVerificationUnsuccessfulClickContactSupport : AnalyticsEvent {
    val name: String
    val action: String?
    val category: String?
    val label: String?
    val destinations: String?
    val applicablePlatforms: String?
    val conversion: Boolean?
    val owner: String?

    constructor(seen1: Int, name: String, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, conversion: Boolean?, owner: String?) {
        // all eight elements must have been read
        if (255 != (seen1 and 0xff)) {
            // 255 is 0xff, eight one-bits. A mask such as 0xfe, with one bit clear, fails the
            // check and throws before any property is assigned. Bits above the eighth are masked
            // off and ignored.
            throwMissingFieldException(seen1, 255, LoginVerificationUnsuccessfulClickContactSupportSerializer.descriptor)
        }
        this.name = name
        this.action = action
        this.category = category
        this.label = label
        this.destinations = destinations
        this.applicablePlatforms = applicablePlatforms
        this.conversion = conversion
        this.owner = owner
    }

    override fun toString(): String {
    return "LoginVerificationUnsuccessfulClickContactSupport(name=${name}, action=${action}, category=${category}, label=${label}, destinations=${destinations}, applicablePlatforms=${applicablePlatforms}, conversion=${conversion}, owner=${owner})"
  }

    /**
     * A 31-multiplier fold in which each null property adds 0. With only name set, the result is
     * name.hashCode() multiplied by 31 seven times, in Int arithmetic that wraps on overflow.
     */
    override fun hashCode(): Int {
        var result: Int = name.hashCode()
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
     * Compares the same eight properties that hashCode uses, so equal events hash equally. It
     * returns false at the first property that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginVerificationUnsuccessfulClickContactSupport) return false
        val otherObj: LoginVerificationUnsuccessfulClickContactSupport = other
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
        fun serializer(): KSerializer<LoginVerificationUnsuccessfulClickContactSupport> = LoginVerificationUnsuccessfulClickContactSupportSerializer
    }

}
