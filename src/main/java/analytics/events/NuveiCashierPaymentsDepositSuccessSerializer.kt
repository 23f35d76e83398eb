package analytics.events

/**
 * Maps NuveiCashierPaymentsDepositSuccess to and from thirteen keyed elements. Each element's
 * index links the descriptor, the writer, the reader and the array returned by c().
 */
object NuveiCashierPaymentsDepositSuccessSerializer : q9.y {

    /**
     * Indices follow the order of the k calls. The keys mix camelCase (eventAction) and snake_case
     * (deposit_amount), and each must match its incoming key exactly or reading fails on an
     * unknown index.
     */
    private val descriptor: o9.g_2 = q9.V_2("com.example.multiplatform.data.core.analytics.generated.Events.NuveiCashierPaymentsDepositSuccess", this, 13).apply {
        k("eventAction", false)
        k("eventLabel", false)
        k("cd3", false)
        k("currency", false)
        k("deposit_amount", false)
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
        val obj = value as NuveiCashierPaymentsDepositSuccess
        val output = encoder.d(descriptor)

        val c = output as s9.y

        c.v(descriptor, 0, obj.eventAction)
        c.v(descriptor, 1, obj.eventLabel)
        c.v(descriptor, 2, obj.cd3)
        c.v(descriptor, 3, obj.currency)
        c.v(descriptor, 4, obj.depositAmount)
        c.v(descriptor, 5, obj.name)

        // Indices 0 to 5 are written directly. Indices 6 to 12 go through an explicit serializer,
        // the same ones c() wraps.
        q9.h0_2.a.let { itemSerializer ->
            c.c(descriptor, 6, itemSerializer, obj.action)
        }

        q9.h0_2.a.let { itemSerializer ->
            c.c(descriptor, 7, itemSerializer, obj.category)
        }

        q9.h0_2.a.let { itemSerializer ->
            c.c(descriptor, 8, itemSerializer, obj.label)
        }

        q9.h0_2.a.let { itemSerializer ->
            c.c(descriptor, 9, itemSerializer, obj.destinations)
        }

        q9.h0_2.a.let { itemSerializer ->
            c.c(descriptor, 10, itemSerializer, obj.applicablePlatforms)
        }

        q9.g_2.a.let { itemSerializer ->
            c.c(descriptor, 11, itemSerializer, obj.conversion)
        }

        q9.h0_2.a.let { itemSerializer ->
            c.c(descriptor, 12, itemSerializer, obj.owner)
        }

        // Runs once, after all thirteen elements, with the same descriptor that produced output.
        output.a(descriptor)
    }

    /**
     * Holds one entry per element in descriptor order. Only entries 6 to 12 are wrapped.
     */
    override fun c(): Array<m9.a_2<*>> = arrayOf(
        q9.h0_2.a,
        q9.h0_2.a,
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

    override fun d(decoder: p9.c_2): Any {
        val dec = decoder.m(descriptor)

        // Every element starts as null, so an element that never arrives reaches the constructor
        // as null with its mask bit clear.
        var _eventAction: kotlin.String? = null
        var _eventLabel: kotlin.String? = null
        var _cd3: kotlin.String? = null
        var _currency: kotlin.String? = null
        var _depositAmount: kotlin.String? = null
        var _name: kotlin.String? = null
        var _action: kotlin.String? = null
        var _category: kotlin.String? = null
        var _label: kotlin.String? = null
        var _destinations: kotlin.String? = null
        var _applicablePlatforms: kotlin.String? = null
        var _conversion: kotlin.Boolean? = null
        var _owner: kotlin.String? = null

        // Bit i is set when element i is read. For example, reading elements 0, 4 and 12 gives 1 +
        // 16 + 4096 = 4113. Thirteen elements use bits 0 to 12, and one Int holds at most 32.
        var _mask0 = 0

        loop@ while (true) {
            // Elements may arrive in any order. A repeated index overwrites its variable without
            // changing the mask. An index outside 0..12 throws m9.i carrying that index.
            when (val _i = dec.z(descriptor)) {
                // no more elements to read
                -1 -> break@loop
                0 -> {
                    _eventAction = dec.y(descriptor, 0)
                    _mask0 = _mask0 or (1 shl 0)
                }
                1 -> {
                    _eventLabel = dec.y(descriptor, 1)
                    _mask0 = _mask0 or (1 shl 1)
                }
                2 -> {
                    _cd3 = dec.y(descriptor, 2)
                    _mask0 = _mask0 or (1 shl 2)
                }
                3 -> {
                    _currency = dec.y(descriptor, 3)
                    _mask0 = _mask0 or (1 shl 3)
                }
                4 -> {
                    _depositAmount = dec.y(descriptor, 4)
                    _mask0 = _mask0 or (1 shl 4)
                }
                5 -> {
                    _name = dec.y(descriptor, 5)
                    _mask0 = _mask0 or (1 shl 5)
                }
                6 -> {
                    _action = dec.c(descriptor, 6, q9.h0_2.a, _action) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 6)
                }
                7 -> {
                    _category = dec.c(descriptor, 7, q9.h0_2.a, _category) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 7)
                }
                8 -> {
                    _label = dec.c(descriptor, 8, q9.h0_2.a, _label) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 8)
                }
                9 -> {
                    _destinations = dec.c(descriptor, 9, q9.h0_2.a, _destinations) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 9)
                }
                10 -> {
                    _applicablePlatforms = dec.c(descriptor, 10, q9.h0_2.a, _applicablePlatforms) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 10)
                }
                11 -> {
                    _conversion = dec.c(descriptor, 11, q9.g_2.a, _conversion) as kotlin.Boolean?
                    _mask0 = _mask0 or (1 shl 11)
                }
                12 -> {
                    _owner = dec.c(descriptor, 12, q9.h0_2.a, _owner) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 12)
                }
                else -> throw m9.i(_i)
            }
        }

        dec.a(descriptor)

        // seen1 receives the mask alongside the values. The arguments are named, so their order
        // need not follow the descriptor.
        return NuveiCashierPaymentsDepositSuccess(
            seen1 = _mask0,
            eventAction = _eventAction,
            eventLabel = _eventLabel,
            cd3 = _cd3,
            currency = _currency,
            depositAmount = _depositAmount,
            name = _name,
            action = _action,
            category = _category,
            label = _label,
            destinations = _destinations,
            applicablePlatforms = _applicablePlatforms,
            conversion = _conversion,
            owner = _owner,
        )
    }
}
