package analytics.events

/**
 * Field order is fixed: position n in the descriptor, in b, in c and in d all refer to the same
 * property, so any reordering has to change all four together.
 */
object RegistrationSecondStepEntriesErrorsSerializer : q9.y {
    private val descriptor: o9.g_2 =
        q9.V_2(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationSecondStepEntriesErrors",
            this,
            8,
        ).apply {
            // Element names differ from property names where underscored: applicable_platforms at
            // index 5 carries applicablePlatforms.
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

    override fun b(
        encoder: s9.y,
        value: Any,
    ) {
        // A value of any other type fails here with ClassCastException before anything is written.
        val event = value as RegistrationSecondStepEntriesErrorsEvent
        val composite = encoder.d(descriptor)
        val elementEncoder = composite as s9.y
        // Only name goes through v without an element serializer; the other seven pass q9.g_2.a
        // for the Boolean conversion and q9.h0_2.a for the rest.
        elementEncoder.v(descriptor, 0, event.name)
        elementEncoder.c(descriptor, 1, q9.h0_2.a, event.action)
        elementEncoder.c(descriptor, 2, q9.h0_2.a, event.category)
        elementEncoder.c(descriptor, 3, q9.h0_2.a, event.label)
        elementEncoder.c(descriptor, 4, q9.h0_2.a, event.destinations)
        elementEncoder.c(descriptor, 5, q9.h0_2.a, event.applicablePlatforms)
        elementEncoder.c(descriptor, 6, q9.g_2.a, event.conversion)
        elementEncoder.c(descriptor, 7, q9.h0_2.a, event.owner)
        composite.a(descriptor)
    }

    /**
     * Only entry 0 is left unwrapped by n9.a_2.b, matching name being read with y in d while the
     * rest are read as String? or Boolean?.
     */
    override fun c(): Array<m9.a_2> =
        arrayOf<m9.a_2>(
            q9.h0_2.a,
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.g_2.a),
            n9.a_2.b(q9.h0_2.a),
        )

    override fun d(decoder: p9.c_2): RegistrationSecondStepEntriesErrorsEvent {
        val composite = decoder.m(descriptor)
        // bit n is set once element n has been decoded
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var done = false
        // The loop ends only at -1; any index outside 0..7 reaches m9.i.
        while (!done) {
            when (val idx = composite.z(descriptor)) {
                -1 -> done = true
                0 -> {
                    // A repeated index overwrites the earlier value and leaves its bit set; an
                    // absent index leaves the field null and its bit clear.
                    name = composite.y(descriptor, 0)
                    seen = seen or 0x01
                }
                1 -> {
                    action = composite.c(descriptor, 1, q9.h0_2.a, action) as String?
                    seen = seen or 0x02
                }
                2 -> {
                    category = composite.c(descriptor, 2, q9.h0_2.a, category) as String?
                    seen = seen or 0x04
                }
                3 -> {
                    label = composite.c(descriptor, 3, q9.h0_2.a, label) as String?
                    seen = seen or 0x08
                }
                4 -> {
                    destinations = composite.c(descriptor, 4, q9.h0_2.a, destinations) as String?
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = composite.c(descriptor, 5, q9.h0_2.a, applicablePlatforms) as String?
                    seen = seen or 0x20
                }
                6 -> {
                    conversion = composite.c(descriptor, 6, q9.g_2.a, conversion) as Boolean?
                    seen = seen or 0x40
                }
                7 -> {
                    owner = composite.c(descriptor, 7, q9.h0_2.a, owner) as String?
                    seen = seen or 0x80
                }
                else -> throw m9.i(idx)
            }
        }
        // Reached only after -1; a throw from the else branch skips this call.
        composite.a(descriptor)
        // The mask is passed on unchanged, e.g. 0xff when all eight elements arrived, so the
        // constructor decides what a clear bit means.
        return RegistrationSecondStepEntriesErrorsEvent(
            seen = seen,
            name = name,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner,
        )
    }
}
