package analytics.events

object SuperPronoAnswerClickSerializer : q9.y<SuperPronoAnswerClickEvent> {
    /**
     * Each name's position is its index in b, c and d. roundID at index 0 is an Int, so it is
     * handled apart from the string and Boolean elements.
     */
    private val descriptor: o9.g_2 = q9.V_2(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperPronoAnswerClick",
        this, 9
    ).apply {
        k("roundID", false)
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

    override fun b(encoder: s9.y, value: SuperPronoAnswerClickEvent) {
        val descriptor = descriptor
        val output = encoder.d(descriptor)
        val elementEncoder = output as s9.y
        // o takes the index first and the descriptor last, unlike v and c on the lines below.
        elementEncoder.o(0, value.roundID, descriptor)
        elementEncoder.v(descriptor, 1, value.name)
        elementEncoder.c(descriptor, 2, q9.h0_2.a, value.action)
        elementEncoder.c(descriptor, 3, q9.h0_2.a, value.category)
        elementEncoder.c(descriptor, 4, q9.h0_2.a, value.label)
        elementEncoder.c(descriptor, 5, q9.h0_2.a, value.destinations)
        elementEncoder.c(descriptor, 6, q9.h0_2.a, value.applicablePlatforms)
        elementEncoder.c(descriptor, 7, q9.g_2.a, value.conversion)
        elementEncoder.c(descriptor, 8, q9.h0_2.a, value.owner)
        output.a(descriptor)
    }

    override fun c(): Array<m9.a_2<*>> {
        val string = q9.h0_2.a
        return arrayOf(
            q9.D_2.a,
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

    override fun d(decoder: p9.c_2): SuperPronoAnswerClickEvent {
        val descriptor = descriptor
        val input = decoder.m(descriptor)
        // This starts at 0 rather than null because roundID is an Int. If index 0 never arrives, 0
        // is passed with bit 0x1 clear.
        var roundID = 0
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
        // -1 ends the loop, and any index outside 0–8 throws m9.i with that index.
        while (running) {
            when (val index = input.z(descriptor)) {
                -1 -> running = false
                0 -> { roundID = input.A(descriptor, 0); mask = mask or 0x1 }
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
        // With all nine elements read the mask is 0x1FF (511); with only roundID and name read it
        // is 0x3.
        return SuperPronoAnswerClickEvent(mask, roundID, name, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
