package analytics.events

/**
 * Field indices 0 to 9 are shared by the descriptor, the encoder, c() and the decoder. Adding,
 * removing or reordering a field means changing all four together.
 */
object DepositIntentSerializer : q9.y<DepositIntentEvent> {
    /**
     * The count 10 must equal the number of k calls below.
     */
    private val descriptor: o9.g_2 =
        q9.V_2(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositIntent",
            this,
            10,
        ).apply {
            k("cashierVersion", false)
            k("type", false)
            k("name", false)
            k("action", false)
            k("category", false)
            k("label", false)
            k("destinations", false)
            // The serial key is snake case while the property is applicablePlatforms. Only index 7
            // links the two.
            k("applicable_platforms", false)
            k("conversion", false)
            k("owner", false)
        }

    override fun a(): o9.g_2 = descriptor

    override fun b(
        encoder: s9.y,
        value: DepositIntentEvent,
    ) {
        encoder
            .d(descriptor)
            .run {
                c(descriptor, 0, q9.h0_2.a, value.cashierVersion)
                c(descriptor, 1, q9.h0_2.a, value.type)
                (this as s9.y).v(descriptor, 2, value.name)
                c(descriptor, 3, q9.h0_2.a, value.action)
                c(descriptor, 4, q9.h0_2.a, value.category)
                c(descriptor, 5, q9.h0_2.a, value.label)
                c(descriptor, 6, q9.h0_2.a, value.destinations)
                c(descriptor, 7, q9.h0_2.a, value.applicablePlatforms)
                c(descriptor, 8, q9.g_2.a, value.conversion)
                c(descriptor, 9, q9.h0_2.a, value.owner)
                a(descriptor)
            }
    }

    /**
     * Entries follow field index order. Position 2 is the only one not wrapped in n9.a_2.b.
     */
    override fun c(): Array<m9.a_2<*>> =
        arrayOf(
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.h0_2.a),
            q9.h0_2.a,
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.g_2.a),
            n9.a_2.b(q9.h0_2.a),
        )

    override fun d(decoder: p9.c_2): DepositIntentEvent =
        decoder
            .m(descriptor)
            .run {
                // A field absent from the input stays null and its bit in seen stays clear.
                var cashierVersion: String? = null
                var type: String? = null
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
                    // A return of -1 ends the loop, and any index outside 0 to 9 throws m9.i. A
                    // repeated index sets the same bit again, so seen does not change.
                    when (val index = z(descriptor)) {
                        0 -> {
                            cashierVersion = c(descriptor, 0, q9.h0_2.a, cashierVersion)
                            // Each branch sets bit n for index n. For example, reading
                            // cashierVersion, name and conversion gives 1 + 4 + 0x100 = 0x105.
                            seen = seen or 1
                        }
                        1 -> {
                            type = c(descriptor, 1, q9.h0_2.a, type)
                            seen = seen or 2
                        }
                        2 -> {
                            name = y(descriptor, 2)
                            seen = seen or 4
                        }
                        3 -> {
                            action = c(descriptor, 3, q9.h0_2.a, action)
                            seen = seen or 8
                        }
                        4 -> {
                            category = c(descriptor, 4, q9.h0_2.a, category)
                            seen = seen or 0x10
                        }
                        5 -> {
                            label = c(descriptor, 5, q9.h0_2.a, label)
                            seen = seen or 0x20
                        }
                        6 -> {
                            destinations = c(descriptor, 6, q9.h0_2.a, destinations)
                            seen = seen or 0x40
                        }
                        7 -> {
                            applicablePlatforms = c(descriptor, 7, q9.h0_2.a, applicablePlatforms)
                            seen = seen or 0x80
                        }
                        8 -> {
                            conversion = c(descriptor, 8, q9.g_2.a, conversion)
                            seen = seen or 0x100
                        }
                        9 -> {
                            owner = c(descriptor, 9, q9.h0_2.a, owner)
                            seen = seen or 0x200
                        }
                        -1 -> continueLoop = false

                        else -> throw m9.i(index)
                    }
                }
                a(descriptor)
                // seen is passed first, followed by the fields in descriptor order.
                DepositIntentEvent(
                    seen,
                    cashierVersion,
                    type,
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
