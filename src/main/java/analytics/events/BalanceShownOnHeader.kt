/*
 * Holds one analytics event with a required name and ten nullable fields. It is built by a
 * constructor that first takes a bit mask of which properties were supplied, and that constructor
 * throws via throwMissingFieldException unless all eleven mask bits are set. Only then does it
 * copy each argument to its property. equals, hashCode and toString all walk the same eleven
 * properties in declaration order, so equal events always hash alike. The companion's serializer()
 * hands back BalanceShownOnHeaderSerializer.
 */
package analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
class BalanceShownOnHeader : AnalyticsEvent {
    /**
     * Properties are declared in this order, and equals, hashCode and toString follow it.
     */
    val allPages: Boolean?
    val route: String?
    val group: String?
    val name: String
    val action: String?
    val category: String?
    val label: String?
    val destinations: String?
    val applicablePlatforms: String?
    val conversion: Boolean?
    val owner: String?

    constructor(i: Int, allPages: Boolean?, conversion: Boolean?, route: String?, group: String?, name: String, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : super() {
        // 2047 is bits 0–10, one per property. If any is clear, e.g. i = 2046 with bit 0 missing,
        // i, 2047 and BalanceShownOnHeaderSerializer.descriptor go to throwMissingFieldException before any property is
        // assigned.
        if (2047 != (i and 2047)) {
            throwMissingFieldException(i, 2047, BalanceShownOnHeaderSerializer.descriptor)
        }
        // Assignment starts only after the mask check has passed, so an event is never built with
        // a property left unassigned.
        this.allPages = allPages
        this.route = route
        this.group = group
        this.name = name
        this.action = action
        this.category = category
        this.label = label
        this.destinations = destinations
        this.applicablePlatforms = applicablePlatforms
        // conversion arrives as the third constructor parameter, right after allPages, yet it is
        // the tenth property. Positional callers must follow the parameter list, not the
        // declaration order.
        this.conversion = conversion
        this.owner = owner
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BalanceShownOnHeader) {
            return false
        }
        val o = other as BalanceShownOnHeader
        // Each comparison uses !=, which is null-safe: two nulls count as equal, and a null never
        // equals a set value. The first difference returns false.
        if (allPages != o.allPages) {
            return false
        }
        if (route != o.route) {
            return false
        }
        if (group != o.group) {
            return false
        }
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
        // i ends up as owner's hash, or 0 when owner is null. It is added last, without a further
        // multiply by 31.
        var i = 0
        val i6 = (allPages?.hashCode() ?: 0) * 31
        val i7 = (i6 + (route?.hashCode() ?: 0)) * 31
        // name is non-null, so its hashCode is taken directly. Each step multiplies by 31, with
        // Int overflow wrapping. With every nullable property null, the result is name.hashCode()
        // times 31 to the 7th: name's own multiply plus six more follow it, and owner adds 0.
        val d = ((i7 + (group?.hashCode() ?: 0)) * 31 + name.hashCode()) * 31
        val i8 = (d + (action?.hashCode() ?: 0)) * 31
        val i9 = (i8 + (category?.hashCode() ?: 0)) * 31
        val i10 = (i9 + (label?.hashCode() ?: 0)) * 31
        val i11 = (i10 + (destinations?.hashCode() ?: 0)) * 31
        val i12 = (i11 + (applicablePlatforms?.hashCode() ?: 0)) * 31
        val i13 = (i12 + (conversion?.hashCode() ?: 0)) * 31
        if (owner != null) {
            i = owner.hashCode()
        }
        return i13 + i
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        // Output looks like BalanceShownOnHeader(allPages=null, route=x, ...). Null properties
        // print as the text null.
        stringBuilder.append("BalanceShownOnHeader(allPages=")
        stringBuilder.append(allPages)
        stringBuilder.append(", route=")
        stringBuilder.append(route)
        stringBuilder.append(", group=")
        stringBuilder.append(group)
        stringBuilder.append(", name=")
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
         * Returns the shared serializer object, so every call yields the same
         * BalanceShownOnHeaderSerializer.
         */
        fun serializer(): BalanceShownOnHeaderSerializer {
            return BalanceShownOnHeaderSerializer
        }
    }
}
