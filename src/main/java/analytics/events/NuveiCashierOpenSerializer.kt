package analytics.events

/**
 * Each name's position in the block below is the index used for it in b, c and d, and the count 11
 * passed here must equal the number of names.
 */
object NuveiCashierOpenSerializer : q9.y<NuveiCashierOpenEvent> {
    private val descriptor: o9.g_2 = q9.V_2(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierOpen",
        this, 11
    ).apply {
        k("eventAction", false)
        k("eventLabel", false)
        k("cd3", false)
        k("name", false)
        k("action", false)
        k("category", false)
        k("label", false)
        k("destinations", false)
        // This string differs from the property name applicablePlatforms, so index 8 is what pairs
        // the two, not the spelling.
        k("applicable_platforms", false)
        k("conversion", false)
        k("owner", false)
    }

    override fun a(): o9.g_2 = descriptor

    override fun b(encoder: s9.y, value: NuveiCashierOpenEvent) {
        val descriptor = descriptor
        val output = encoder.d(descriptor)
        val elementEncoder = output as s9.y
        elementEncoder.v(descriptor, 0, value.eventAction)
        elementEncoder.v(descriptor, 1, value.eventLabel)
        elementEncoder.v(descriptor, 2, value.cd3)
        elementEncoder.v(descriptor, 3, value.name)
        elementEncoder.c(descriptor, 4, q9.h0_2.a, value.action)
        elementEncoder.c(descriptor, 5, q9.h0_2.a, value.category)
        elementEncoder.c(descriptor, 6, q9.h0_2.a, value.label)
        elementEncoder.c(descriptor, 7, q9.h0_2.a, value.destinations)
        elementEncoder.c(descriptor, 8, q9.h0_2.a, value.applicablePlatforms)
        // Index 9 is the only element written with q9.g_2.a, and it carries the Boolean
        // conversion.
        elementEncoder.c(descriptor, 9, q9.g_2.a, value.conversion)
        elementEncoder.c(descriptor, 10, q9.h0_2.a, value.owner)
        output.a(descriptor)
    }

    override fun c(): Array<m9.a_2<*>> {
        val string = q9.h0_2.a
        // Positions follow the element indices; the wrapped entries 4 through 10 are exactly the
        // elements written and read with c, and 0 through 3 use v and y.
        return arrayOf(
            string,
            string,
            string,
            string,
            n9.a_2.b(string),
            n9.a_2.b(string),
            n9.a_2.b(string),
            n9.a_2.b(string),
            n9.a_2.b(string),
            n9.a_2.b(q9.g_2.a),
            n9.a_2.b(string),
        )
    }

    override fun d(decoder: p9.c_2): NuveiCashierOpenEvent {
        val descriptor = descriptor
        val input = decoder.m(descriptor)
        var eventAction: String? = null
        var eventLabel: String? = null
        var cd3: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // bit n is set once element n has been read
        var mask = 0
        var running = true
        // The loop takes indices in any order, and a repeated index simply overwrites the local;
        // -1 ends it, and any index outside 0–10 throws m9.i.
        while (running) {
            when (val index = input.z(descriptor)) {
                -1 -> running = false
                0 -> { eventAction = input.y(descriptor, 0); mask = mask or 0x1 }
                1 -> { eventLabel = input.y(descriptor, 1); mask = mask or 0x2 }
                2 -> { cd3 = input.y(descriptor, 2); mask = mask or 0x4 }
                3 -> { name = input.y(descriptor, 3); mask = mask or 0x8 }
                4 -> { action = input.c(descriptor, 4, q9.h0_2.a, action); mask = mask or 0x10 }
                5 -> { category = input.c(descriptor, 5, q9.h0_2.a, category); mask = mask or 0x20 }
                6 -> { label = input.c(descriptor, 6, q9.h0_2.a, label); mask = mask or 0x40 }
                7 -> { destinations = input.c(descriptor, 7, q9.h0_2.a, destinations); mask = mask or 0x80 }
                8 -> { applicablePlatforms = input.c(descriptor, 8, q9.h0_2.a, applicablePlatforms); mask = mask or 0x100 }
                9 -> { conversion = input.c(descriptor, 9, q9.g_2.a, conversion); mask = mask or 0x200 }
                10 -> { owner = input.c(descriptor, 10, q9.h0_2.a, owner); mask = mask or 0x400 }
                else -> throw m9.i(index)
            }
        }
        input.a(descriptor)
        // Every local is passed even when it is still null. With all 11 elements read the mask is
        // 0x7FF (2047), and reading only elements 0 and 3 gives 0x9.
        return NuveiCashierOpenEvent(mask, eventAction, eventLabel, cd3, name, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
