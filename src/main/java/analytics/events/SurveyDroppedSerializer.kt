package analytics.events

/**
 * Eleven elements: indices 0..3 (variant, step, surveyId, name) are written with v and read with
 * y, while 4..10 pass an element serializer.
 */
object SurveyDroppedSerializer : q9.y {
    private val descriptor: o9.g_2 =
        q9.V_2(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.SurveyDropped",
            this,
            11,
        ).apply {
            // Position here is the element index used in b, c and d; applicable_platforms at 8
            // carries applicablePlatforms.
            k("variant", false)
            k("step", false)
            k("surveyId", false)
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
        val event = value as SurveyDroppedEvent
        val composite = encoder.d(descriptor)
        val elementEncoder = composite as s9.y
        elementEncoder.v(descriptor, 0, event.variant)
        elementEncoder.v(descriptor, 1, event.step)
        elementEncoder.v(descriptor, 2, event.surveyId)
        elementEncoder.v(descriptor, 3, event.name)
        elementEncoder.c(descriptor, 4, q9.h0_2.a, event.action)
        elementEncoder.c(descriptor, 5, q9.h0_2.a, event.category)
        elementEncoder.c(descriptor, 6, q9.h0_2.a, event.label)
        elementEncoder.c(descriptor, 7, q9.h0_2.a, event.destinations)
        elementEncoder.c(descriptor, 8, q9.h0_2.a, event.applicablePlatforms)
        elementEncoder.c(descriptor, 9, q9.g_2.a, event.conversion)
        elementEncoder.c(descriptor, 10, q9.h0_2.a, event.owner)
        composite.a(descriptor)
    }

    /**
     * The four unwrapped entries are the four elements read with y; the seven wrapped in n9.a_2.b
     * are read as String?, or as Boolean? at index 9.
     */
    override fun c(): Array<m9.a_2> =
        arrayOf<m9.a_2>(
            q9.h0_2.a,
            q9.h0_2.a,
            q9.h0_2.a,
            q9.h0_2.a,
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.g_2.a),
            n9.a_2.b(q9.h0_2.a),
        )

    override fun d(decoder: p9.c_2): SurveyDroppedEvent {
        val composite = decoder.m(descriptor)
        // bit n is set once element n has been decoded
        var seen = 0
        var variant: String? = null
        var step: String? = null
        var surveyId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var done = false
        // The loop ends only at -1; any index outside 0..10 reaches m9.i.
        while (!done) {
            when (val idx = composite.z(descriptor)) {
                -1 -> done = true
                0 -> {
                    // A repeated index overwrites and keeps its bit; an absent one stays null with
                    // its bit clear, even for the four read with y.
                    variant = composite.y(descriptor, 0)
                    seen = seen or 0x01
                }
                1 -> {
                    step = composite.y(descriptor, 1)
                    seen = seen or 0x02
                }
                2 -> {
                    surveyId = composite.y(descriptor, 2)
                    seen = seen or 0x04
                }
                3 -> {
                    name = composite.y(descriptor, 3)
                    seen = seen or 0x08
                }
                4 -> {
                    action = composite.c(descriptor, 4, q9.h0_2.a, action) as String?
                    seen = seen or 0x10
                }
                5 -> {
                    category = composite.c(descriptor, 5, q9.h0_2.a, category) as String?
                    seen = seen or 0x20
                }
                6 -> {
                    label = composite.c(descriptor, 6, q9.h0_2.a, label) as String?
                    seen = seen or 0x40
                }
                7 -> {
                    destinations = composite.c(descriptor, 7, q9.h0_2.a, destinations) as String?
                    seen = seen or 0x80
                }
                // From index 8 the bits go past 0xff, as 0x100, 0x200 and 0x400, so a full mask is
                // 0x7ff (2047).
                8 -> {
                    applicablePlatforms = composite.c(descriptor, 8, q9.h0_2.a, applicablePlatforms) as String?
                    seen = seen or 0x100
                }
                9 -> {
                    conversion = composite.c(descriptor, 9, q9.g_2.a, conversion) as Boolean?
                    seen = seen or 0x200
                }
                10 -> {
                    owner = composite.c(descriptor, 10, q9.h0_2.a, owner) as String?
                    seen = seen or 0x400
                }
                else -> throw m9.i(idx)
            }
        }
        // Not reached if the else branch throws.
        composite.a(descriptor)
        // The mask is passed on unchanged, so the constructor decides what a clear bit means.
        return SurveyDroppedEvent(
            seen = seen,
            variant = variant,
            step = step,
            surveyId = surveyId,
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
