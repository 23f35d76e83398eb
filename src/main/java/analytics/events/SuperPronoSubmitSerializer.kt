package analytics.events

internal object SuperPronoSubmitSerializer : q9.y<SuperPronoSubmit> {
    /**
     * The 9 here equals the number of names below. Each name's position is the index used by b, c
     * and d, so reordering one of these lists means reordering all of them.
     */
    private val descriptor: o9.g_2 = q9.V_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperPronoSubmit", this, 9).apply {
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

    override fun b(encoder: s9.y, value: SuperPronoSubmit) {
        val output = encoder.d(descriptor)
        val writer = output as s9.y
        writer.o(0, value.roundID, descriptor)
        writer.v(descriptor, 1, value.name)
        writer.c(descriptor, 2, q9.h0_2.a, value.action)
        writer.c(descriptor, 3, q9.h0_2.a, value.category)
        writer.c(descriptor, 4, q9.h0_2.a, value.label)
        writer.c(descriptor, 5, q9.h0_2.a, value.destinations)
        writer.c(descriptor, 6, q9.h0_2.a, value.applicablePlatforms)
        writer.c(descriptor, 7, q9.g_2.a, value.conversion)
        writer.c(descriptor, 8, q9.h0_2.a, value.owner)
        output.a(descriptor)
    }

    /**
     * There is one entry per element, in descriptor order. The entries that go through n9.a_2.b
     * are exactly the nullable properties, action through owner.
     */
    override fun c(): Array<m9.a_2<*>> = arrayOf(
        q9.D_2.a,
        q9.h0_2.a,
        n9.a_2.b(q9.h0_2.a),
        n9.a_2.b(q9.h0_2.a),
        n9.a_2.b(q9.h0_2.a),
        n9.a_2.b(q9.h0_2.a),
        n9.a_2.b(q9.h0_2.a),
        n9.a_2.b(q9.g_2.a),
        n9.a_2.b(q9.h0_2.a),
    )

    /**
     * A field absent from the input keeps its start value (roundID 0, the rest null) and leaves
     * its bit in seen clear.
     */
    override fun d(decoder: p9.c_2): SuperPronoSubmit {
        var roundID = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // one bit per decoded field, passed on to the event's constructor
        var seen = 0
        val input = decoder.m(descriptor)
        var loop = true
        while (loop) {
            // Bit i of seen marks index i, so index 8 sets 0x100 and a complete record gives
            // 0x1ff. A repeated index sets the same bit again, and its later value replaces the
            // earlier one. Any index outside 0..8 ends decoding by throwing m9.i.
            when (val index = input.z(descriptor)) {
                -1 -> loop = false
                0 -> {
                    roundID = input.A(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    name = input.y(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    action = input.c(descriptor, 2, q9.h0_2.a, action)
                    seen = seen or 0x4
                }
                3 -> {
                    category = input.c(descriptor, 3, q9.h0_2.a, category)
                    seen = seen or 0x8
                }
                4 -> {
                    label = input.c(descriptor, 4, q9.h0_2.a, label)
                    seen = seen or 0x10
                }
                5 -> {
                    destinations = input.c(descriptor, 5, q9.h0_2.a, destinations)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatforms = input.c(descriptor, 6, q9.h0_2.a, applicablePlatforms)
                    seen = seen or 0x40
                }
                7 -> {
                    conversion = input.c(descriptor, 7, q9.g_2.a, conversion)
                    seen = seen or 0x80
                }
                8 -> {
                    owner = input.c(descriptor, 8, q9.h0_2.a, owner)
                    seen = seen or 0x100
                }
                else -> throw m9.i(index)
            }
        }
        input.a(descriptor)
        return SuperPronoSubmit(
            seen,
            roundID,
            name,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            conversion,
            owner,
        )
    }
}
