/*
 * Holds one analytics event with a required name and seven nullable fields. It is built by a
 * constructor that first takes a bit mask of supplied properties and throws via
 * throwMissingFieldException unless all eight bits are set. equals, hashCode and toString each
 * cover the same eight properties in declaration order, so equal events hash alike. serializer()
 * in the companion returns CSEmailWindowSerializer.
 */
package analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
class CSEmailWindow : AnalyticsEvent {
    val name: String
    val action: String?
    val category: String?
    val label: String?
    val destinations: String?
    val applicablePlatforms: String?
    val conversion: Boolean?
    val owner: String?

    constructor(i: Int, name: String, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, conversion: Boolean?, owner: String?) : super() {
        // 255 is bits 0–7, one per property. If any is clear, e.g. i = 254 with bit 0 missing, i,
        // 255 and CSEmailWindowSerializer.descriptor go to throwMissingFieldException before assignment.
        if (255 != (i and 255)) {
            throwMissingFieldException(i, 255, CSEmailWindowSerializer.descriptor)
        }
        // The parameters after i match the property order one to one. Assignment happens only
        // after the mask check has passed.
        this.name = name
        this.action = action
        this.category = category
        this.label = label
        this.destinations = destinations
        this.applicablePlatforms = applicablePlatforms
        this.conversion = conversion
        this.owner = owner
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CSEmailWindow) {
            return false
        }
        val o = other as CSEmailWindow
        // Properties compare with !=, which is null-safe: two nulls are equal, and a null and a
        // value are not. The first difference returns false.
        if (name != o.name) {
            return false
        }
        if (action != o.action) {
            return false
        }
        if (category != o.category) {
            return false
        }
        if (label != o.label) {
            return false
        }
        if (destinations != o.destinations) {
            return false
        }
        if (applicablePlatforms != o.applicablePlatforms) {
            return false
        }
        if (conversion != o.conversion) {
            return false
        }
        if (owner != o.owner) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var i = 0
        // Starting from name's hash, each step adds the next property's hash, or 0 for null, and
        // multiplies by 31, with Int overflow wrapping. With all seven nullable properties null,
        // the result is name.hashCode() times 31 to the 7th.
        val i30 = name.hashCode() * 31
        val i31 = (i30 + (action?.hashCode() ?: 0)) * 31
        val i32 = (i31 + (category?.hashCode() ?: 0)) * 31
        val i33 = (i32 + (label?.hashCode() ?: 0)) * 31
        val i34 = (i33 + (destinations?.hashCode() ?: 0)) * 31
        val i35 = (i34 + (applicablePlatforms?.hashCode() ?: 0)) * 31
        val i36 = (i35 + (conversion?.hashCode() ?: 0)) * 31
        // owner is added last without a multiply by 31. i stays 0 when owner is null.
        if (owner != null) {
            i = owner.hashCode()
        }
        return i36 + i
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        // Yields e.g. CSEmailWindow(name=x, action=null, ...), with null properties printed as
        // null.
        stringBuilder.append("CSEmailWindow(name=")
        stringBuilder.append(name)
        stringBuilder.append(", action=")
        stringBuilder.append(action)
        stringBuilder.append(", category=")
        stringBuilder.append(category)
        stringBuilder.append(", label=")
        stringBuilder.append(label)
        stringBuilder.append(", destinations=")
        stringBuilder.append(destinations)
        stringBuilder.append(", applicablePlatforms=")
        stringBuilder.append(applicablePlatforms)
        stringBuilder.append(", conversion=")
        stringBuilder.append(conversion)
        stringBuilder.append(", owner=")
        stringBuilder.append(owner)
        return stringBuilder.append(")").toString()
    }

    companion object {
        /**
         * Returns the single CSEmailWindowSerializer object, so all callers share one instance.
         */
        fun serializer(): CSEmailWindowSerializer {
            return CSEmailWindowSerializer
        }
    }
}
