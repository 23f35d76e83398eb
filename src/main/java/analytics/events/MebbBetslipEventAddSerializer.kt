package analytics.events

/**
 * Maps MebbBetslipEventAdd to and from eleven keyed elements. Each element's index links the
 * descriptor, the writer, the reader and the array returned by c().
 */
object MebbBetslipEventAddSerializer : q9.y {

    /**
     * Indices follow the order of the k calls below, from 0 for match_count to 10 for owner.
     * Reordering them shifts every index used in b, c and d.
     */
    private val descriptor: o9.g_2 = q9.V_2("com.example.multiplatform.data.core.analytics.generated.Events.MEBBBetslipEventAdd", this, 11).apply {
        k("match_count", false)
        k("match_with_bb_odd_id_list", false)
        k("Odd", false)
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

    override fun b(encoder: s9.y, value: Any) {
        // Any other type fails here with ClassCastException before anything is written.
        val obj = value as MebbBetslipEventAdd
        val output = encoder.d(descriptor)

        val c = output as s9.y

        c.o(0, obj.matchCount, descriptor)
        c.v(descriptor, 1, obj.matchWithBbOddIdList)
        c.v(descriptor, 2, obj.odd)
        c.v(descriptor, 3, obj.name)

        // From index 4 on, each element is written with an explicit serializer. These are the same
        // indices that c() wraps, 4 to 10.
        q9.h0_2.a.let { itemSerializer ->
            c.c(descriptor, 4, itemSerializer, obj.action)
        }

        q9.h0_2.a.let { itemSerializer ->
            c.c(descriptor, 5, itemSerializer, obj.category)
        }

        q9.h0_2.a.let { itemSerializer ->
            c.c(descriptor, 6, itemSerializer, obj.label)
        }

        q9.h0_2.a.let { itemSerializer ->
            c.c(descriptor, 7, itemSerializer, obj.destinations)
        }

        q9.h0_2.a.let { itemSerializer ->
            c.c(descriptor, 8, itemSerializer, obj.applicablePlatforms)
        }

        q9.g_2.a.let { itemSerializer ->
            c.c(descriptor, 9, itemSerializer, obj.conversion)
        }

        q9.h0_2.a.let { itemSerializer ->
            c.c(descriptor, 10, itemSerializer, obj.owner)
        }

        // Runs once, after all eleven elements, with the same descriptor that produced output.
        output.a(descriptor)
    }

    /**
     * Holds one entry per element in descriptor order. Only entries 4 to 10 are wrapped, matching
     * the indices b writes through c.c.
     */
    override fun c(): Array<m9.a_2<*>> = arrayOf(
        q9.D_2.a,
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

    override fun d(decoder: p9.c_2): Any {
        val dec = decoder.m(descriptor)

        // These defaults stay for elements that never arrive: 0 for the count and null for the
        // rest. A missing match_count therefore differs from a sent 0 only by bit 0 of the mask.
        var _matchCount: kotlin.Int = 0
        var _matchWithBbOddIdList: kotlin.String? = null
        var _odd: kotlin.String? = null
        var _name: kotlin.String? = null
        var _action: kotlin.String? = null
        var _category: kotlin.String? = null
        var _label: kotlin.String? = null
        var _destinations: kotlin.String? = null
        var _applicablePlatforms: kotlin.String? = null
        var _conversion: kotlin.Boolean? = null
        var _owner: kotlin.String? = null

        // Bit i is set when element i is read. For example, reading elements 0, 3 and 9 gives 1 +
        // 8 + 512 = 521. Eleven elements use bits 0 to 10 of one Int.
        var _mask0 = 0

        loop@ while (true) {
            // Elements may arrive in any order. A repeated index overwrites its variable and
            // leaves the mask unchanged. An index outside 0..10 throws m9.i carrying that index.
            when (val _i = dec.z(descriptor)) {
                // no more elements to read
                -1 -> break@loop
                0 -> {
                    _matchCount = dec.A(descriptor, 0)
                    _mask0 = _mask0 or (1 shl 0)
                }
                1 -> {
                    _matchWithBbOddIdList = dec.y(descriptor, 1)
                    _mask0 = _mask0 or (1 shl 1)
                }
                2 -> {
                    _odd = dec.y(descriptor, 2)
                    _mask0 = _mask0 or (1 shl 2)
                }
                3 -> {
                    _name = dec.y(descriptor, 3)
                    _mask0 = _mask0 or (1 shl 3)
                }
                4 -> {
                    _action = dec.c(descriptor, 4, q9.h0_2.a, _action) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 4)
                }
                5 -> {
                    _category = dec.c(descriptor, 5, q9.h0_2.a, _category) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 5)
                }
                6 -> {
                    _label = dec.c(descriptor, 6, q9.h0_2.a, _label) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 6)
                }
                7 -> {
                    _destinations = dec.c(descriptor, 7, q9.h0_2.a, _destinations) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 7)
                }
                8 -> {
                    _applicablePlatforms = dec.c(descriptor, 8, q9.h0_2.a, _applicablePlatforms) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 8)
                }
                9 -> {
                    _conversion = dec.c(descriptor, 9, q9.g_2.a, _conversion) as kotlin.Boolean?
                    _mask0 = _mask0 or (1 shl 9)
                }
                10 -> {
                    _owner = dec.c(descriptor, 10, q9.h0_2.a, _owner) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 10)
                }
                else -> throw m9.i(_i)
            }
        }

        dec.a(descriptor)

        // seen1 receives the mask alongside the values. The arguments are named, so their order
        // here need not follow the descriptor.
        return MebbBetslipEventAdd(
            seen1 = _mask0,
            matchCount = _matchCount,
            conversion = _conversion,
            matchWithBbOddIdList = _matchWithBbOddIdList,
            odd = _odd,
            name = _name,
            action = _action,
            category = _category,
            label = _label,
            destinations = _destinations,
            applicablePlatforms = _applicablePlatforms,
            owner = _owner,
        )
    }
}
