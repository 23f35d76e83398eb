package analytics.events

/**
 * Field indices 0 to 8 are shared by the descriptor, the encoder, c() and the decoder. All four
 * must change together.
 */
object LoyaltyFAQItemViewSerializer : q9.y<LoyaltyFAQItemView> {
    /**
     * The count 9 must equal the number of k calls below.
     */
    private val descriptor: o9.g_2 =
        q9.V_2(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.LoyaltyFAQItemView",
            this,
            9,
        ).apply {
            k("question", false)
            k("name", false)
            k("action", false)
            k("category", false)
            k("label", false)
            k("destinations", false)
            // The serial key is snake case while the property is applicablePlatforms. Only index 6
            // links the two.
            k("applicable_platforms", false)
            k("conversion", false)
            k("owner", false)
        }

    override fun a(): o9.g_2 = descriptor

    override fun b(
        encoder: s9.y,
        value: LoyaltyFAQItemView,
    ) {
        encoder
            .d(descriptor)
            .let { it as s9.y }
            .run {
                // Indices 0 and 1 go through v and take no q9.h0_2.a argument. This matches the
                // two bare entries at the head of c().
                v(descriptor, 0, value.question)
                v(descriptor, 1, value.name)
                c(descriptor, 2, q9.h0_2.a, value.action)
                c(descriptor, 3, q9.h0_2.a, value.category)
                c(descriptor, 4, q9.h0_2.a, value.label)
                c(descriptor, 5, q9.h0_2.a, value.destinations)
                c(descriptor, 6, q9.h0_2.a, value.applicablePlatforms)
                c(descriptor, 7, q9.g_2.a, value.conversion)
                c(descriptor, 8, q9.h0_2.a, value.owner)
                a(descriptor)
            }
    }

    /**
     * Entries follow field index order. Only the first two are not wrapped in n9.a_2.b.
     */
    override fun c(): Array<m9.a_2<*>> =
        arrayOf(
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

    override fun d(decoder: p9.c_2): LoyaltyFAQItemView =
        decoder
            .m(descriptor)
            .run {
                // A field absent from the input stays null and its bit in seen stays clear.
                var question: String? = null
                var name: String? = null
                var action: String? = null
                var category: String? = null
                var label: String? = null
                var destinations: String? = null
                var applicablePlatforms: String? = null
                var conversion: Boolean? = null
                var owner: String? = null

                // bit mask of the fields that were decoded
                var seen = 0
                var continueLoop = true
                while (continueLoop) {
                    // A return of -1 ends the loop, and any index outside 0 to 8 throws m9.i. A
                    // repeated index only sets its bit again.
                    when (val index = z(descriptor)) {
                        0 -> {
                            question = y(descriptor, 0)
                            // Bit n marks index n. For example, question, name and label together
                            // give 1 + 2 + 0x10 = 0x13.
                            seen = seen or 1
                        }
                        1 -> {
                            name = y(descriptor, 1)
                            seen = seen or 2
                        }
                        2 -> {
                            action = c(descriptor, 2, q9.h0_2.a, action)
                            seen = seen or 4
                        }
                        3 -> {
                            category = c(descriptor, 3, q9.h0_2.a, category)
                            seen = seen or 8
                        }
                        4 -> {
                            label = c(descriptor, 4, q9.h0_2.a, label)
                            seen = seen or 0x10
                        }
                        5 -> {
                            destinations = c(descriptor, 5, q9.h0_2.a, destinations)
                            seen = seen or 0x20
                        }
                        6 -> {
                            applicablePlatforms = c(descriptor, 6, q9.h0_2.a, applicablePlatforms)
                            seen = seen or 0x40
                        }
                        7 -> {
                            conversion = c(descriptor, 7, q9.g_2.a, conversion)
                            seen = seen or 0x80
                        }
                        8 -> {
                            owner = c(descriptor, 8, q9.h0_2.a, owner)
                            seen = seen or 0x100
                        }
                        -1 -> continueLoop = false

                        else -> throw m9.i(index)
                    }
                }
                a(descriptor)
                // seen is passed first, followed by the fields in descriptor order.
                LoyaltyFAQItemView(
                    seen,
                    question,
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
