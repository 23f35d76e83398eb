package analytics.events

import p9.a_2 as p9a_2
import p9.b_2
import p9.c_2
import q9.V_2
import q9.g_2
import q9.h0_2
import q9.y
import s9.y as s9y

/**
 * Serializer for VoidedBetClickMoreInfo. Element indices 0–11 follow the order of the k calls
 * below. a(), b(), c() and d() must keep the same numbering, so reordering an element means
 * renumbering it in all four.
 */
object VoidedBetClickMoreInfoSerializer : y<VoidedBetClickMoreInfo> {
    /**
     * The 12 here equals the number of k calls. Adding or removing an element means changing both.
     * The strings differ from the property names they pair with by position, e.g. element 0
     * "sport_id" with sportId.
     */
    private val descriptor: o9.g_2 = V_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.VoidedBetClickMoreInfo", this@VoidedBetClickMoreInfoSerializer, 12).apply {
        k("sport_id", false)
        k("ticket_id", false)
        k("status", false)
        k("type", false)
        k("name", false)
        k("action", false)
        k("category", false)
        k("label", false)
        k("destinations", false)
        k("applicable_platforms", false)
        k("conversion", false)
        k("owner", false)
    }

    override fun a(): o9.g_2 {
        return descriptor
    }

    override fun b(encoder: s9y, value: VoidedBetClickMoreInfo) {
        val composite: b_2 = encoder.d(descriptor)
        // Indices 0–4 are non-null Strings and are written directly. Indices 5–11 are the nullable
        // properties and go through composite.c with the same value from c().
        composite.v(descriptor, 0, value.sportId)
        composite.v(descriptor, 1, value.ticketId)
        composite.v(descriptor, 2, value.status)
        composite.v(descriptor, 3, value.type)
        composite.v(descriptor, 4, value.name)
        composite.c(descriptor, 5, h0_2.a, value.action)
        composite.c(descriptor, 6, h0_2.a, value.category)
        composite.c(descriptor, 7, h0_2.a, value.label)
        composite.c(descriptor, 8, h0_2.a, value.destinations)
        composite.c(descriptor, 9, h0_2.a, value.applicablePlatforms)
        // conversion is the only Boolean? element, which is why it is paired with g_2.a rather
        // than h0_2.a.
        composite.c(descriptor, 10, g_2.a, value.conversion)
        composite.c(descriptor, 11, h0_2.a, value.owner)
        composite.a(descriptor)
    }

    /**
     * Entries are in element-index order. n9.a_2.b wraps exactly the entries for nullable
     * properties, indices 5–11.
     */
    override fun c(): Array<m9.a_2<*>> {
        return arrayOf(
            h0_2.a,
            h0_2.a,
            h0_2.a,
            h0_2.a,
            h0_2.a,
            n9.a_2.b(h0_2.a),
            n9.a_2.b(h0_2.a),
            n9.a_2.b(h0_2.a),
            n9.a_2.b(h0_2.a),
            n9.a_2.b(h0_2.a),
            n9.a_2.b(g_2.a),
            n9.a_2.b(h0_2.a),
        )
    }

    override fun d(decoder: c_2): VoidedBetClickMoreInfo {
        val composite: p9a_2 = decoder.m(descriptor)
        // One bit per element index read: index n sets 1 shl n. With all twelve present, i is 4095
        // (bits 0–11). With only the required 0–4 present, it is 31. The mask is passed unchanged
        // to the constructor.
        var i = 0
        var conversion: Any? = null
        var owner: Any? = null
        var applicablePlatforms: Any? = null
        var destinations: Any? = null
        var label: Any? = null
        var category: Any? = null
        var action: Any? = null
        var name: Any? = null
        var type: Any? = null
        var status: Any? = null
        var ticketId: Any? = null
        var sportId: Any? = null
        while (true) {
            // Indices may arrive in any order, and -1 ends the loop. Any index outside 0–11 aborts
            // decoding with an exception.
            val index = composite.z(descriptor)
            when (index) {
                0 -> {
                    sportId = composite.y(descriptor, 0)
                    i = i or 1
                }
                1 -> {
                    ticketId = composite.y(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    status = composite.y(descriptor, 2)
                    i = i or 4
                }
                3 -> {
                    type = composite.y(descriptor, 3)
                    i = i or 8
                }
                4 -> {
                    name = composite.y(descriptor, 4)
                    i = i or 16
                }
                5 -> {
                    action = composite.c(descriptor, 5, h0_2.a, action)
                    i = i or 32
                }
                6 -> {
                    category = composite.c(descriptor, 6, h0_2.a, category)
                    i = i or 64
                }
                7 -> {
                    label = composite.c(descriptor, 7, h0_2.a, label)
                    i = i or 128
                }
                8 -> {
                    destinations = composite.c(descriptor, 8, h0_2.a, destinations)
                    i = i or 256
                }
                9 -> {
                    applicablePlatforms = composite.c(descriptor, 9, h0_2.a, applicablePlatforms)
                    i = i or 512
                }
                10 -> {
                    conversion = composite.c(descriptor, 10, g_2.a, conversion)
                    i = i or 1024
                }
                11 -> {
                    owner = composite.c(descriptor, 11, h0_2.a, owner)
                    i = i or 2048
                }
                -1 -> break
                else -> throw m9.i(index)
            }
        }
        composite.a(descriptor)
        // A required element absent from the input leaves its variable null, so the non-null cast
        // (sportId as String, and so on) throws. Absent nullable elements simply stay null.
        return VoidedBetClickMoreInfo(
            i,
            sportId as String,
            ticketId as String,
            status as String,
            type as String,
            name as String,
            action as String?,
            category as String?,
            label as String?,
            destinations as String?,
            applicablePlatforms as String?,
            conversion as Boolean?,
            owner as String?,
        )
    }
}
