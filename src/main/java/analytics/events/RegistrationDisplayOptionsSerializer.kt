package analytics.events

object RegistrationDisplayOptionsSerializer : q9.y<RegistrationDisplayOptionsEvent> {
    /**
     * The nine names sit at indices 0–8, in the same order as b, c and d. Here darklyExpId at
     * index 0 is nullable and is handled with c like indices 2–8.
     */
    private val descriptor: o9.g_2 = q9.V_2(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationDisplayOptions",
        this, 9
    ).apply {
        k("darklyExpId", false)
        k("name", false)
        k("action", false)
        k("category", false)
        k("label", false)
        k("destinations", false)
        k("applicable_platforms", false)
        k("conversion", false)
        k("owner", false)
    }

    override fun a(): o9.g_2 = descriptor

    override fun b(encoder: s9.y, value: RegistrationDisplayOptionsEvent) {
        val descriptor = descriptor
        val output = encoder.d(descriptor)
        output.c(descriptor, 0, q9.h0_2.a, value.darklyExpId)
        (output as s9.y).v(descriptor, 1, value.name)
        output.c(descriptor, 2, q9.h0_2.a, value.action)
        output.c(descriptor, 3, q9.h0_2.a, value.category)
        output.c(descriptor, 4, q9.h0_2.a, value.label)
        output.c(descriptor, 5, q9.h0_2.a, value.destinations)
        output.c(descriptor, 6, q9.h0_2.a, value.applicablePlatforms)
        output.c(descriptor, 7, q9.g_2.a, value.conversion)
        output.c(descriptor, 8, q9.h0_2.a, value.owner)
        output.a(descriptor)
    }

    override fun c(): Array<m9.a_2<*>> {
        val string = q9.h0_2.a
        // Index 0 is wrapped like 2–8, so only name at index 1 is bare. Keep this order in step
        // with the names above.
        return arrayOf(
            n9.a_2.b(string),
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

    override fun d(decoder: p9.c_2): RegistrationDisplayOptionsEvent {
        val descriptor = descriptor
        val input = decoder.m(descriptor)
        var darklyExpId: String? = null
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
        // Indices may arrive in any order; -1 ends the loop, and anything outside 0–8 throws m9.i
        // with that index.
        while (running) {
            when (val index = input.z(descriptor)) {
                -1 -> running = false
                0 -> { darklyExpId = input.c(descriptor, 0, q9.h0_2.a, darklyExpId); mask = mask or 0x1 }
                1 -> { name = input.y(descriptor, 1); mask = mask or 0x2 }
                2 -> { action = input.c(descriptor, 2, q9.h0_2.a, action); mask = mask or 0x4 }
                3 -> { category = input.c(descriptor, 3, q9.h0_2.a, category); mask = mask or 0x8 }
                4 -> { label = input.c(descriptor, 4, q9.h0_2.a, label); mask = mask or 0x10 }
                5 -> { destinations = input.c(descriptor, 5, q9.h0_2.a, destinations); mask = mask or 0x20 }
                6 -> { applicablePlatforms = input.c(descriptor, 6, q9.h0_2.a, applicablePlatforms); mask = mask or 0x40 }
                7 -> { conversion = input.c(descriptor, 7, q9.g_2.a, conversion); mask = mask or 0x80 }
                8 -> { owner = input.c(descriptor, 8, q9.h0_2.a, owner); mask = mask or 0x100 }
                else -> throw m9.i(index)
            }
        }
        input.a(descriptor)
        // All nine bits set gives 0x1FF (511). If index 1 never arrives, bit 0x2 stays clear and
        // name is passed as null.
        return RegistrationDisplayOptionsEvent(mask, darklyExpId, name, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
