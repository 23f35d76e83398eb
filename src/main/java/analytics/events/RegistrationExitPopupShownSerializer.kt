package analytics.events

/**
 * Maps RegistrationExitPopupShownEvent to and from eight keyed elements, in the order of the k
 * calls below.
 */
object RegistrationExitPopupShownSerializer : q9.y {

    /**
     * The serial name ends in RegistrationExitPopupShown while the class is
     * RegistrationExitPopupShownEvent. The descriptor carries this string, not the class name.
     */
    private val descriptor: o9.g_2 = q9.V_2("com.example.multiplatform.data.core.analytics.generated.Events.RegistrationExitPopupShown", this, 8).apply {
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
        val obj = value as RegistrationExitPopupShownEvent
        val output = encoder.d(descriptor)

        val c = output as s9.y

        c.v(descriptor, 0, obj.name)

        // Only name, at index 0, is written directly. Indices 1 to 7 go through an explicit
        // serializer, the same ones c() wraps.
        q9.h0_2.a.let { itemSerializer ->
            c.c(descriptor, 1, itemSerializer, obj.action)
        }

        q9.h0_2.a.let { itemSerializer ->
            c.c(descriptor, 2, itemSerializer, obj.category)
        }

        q9.h0_2.a.let { itemSerializer ->
            c.c(descriptor, 3, itemSerializer, obj.label)
        }

        q9.h0_2.a.let { itemSerializer ->
            c.c(descriptor, 4, itemSerializer, obj.destinations)
        }

        q9.h0_2.a.let { itemSerializer ->
            c.c(descriptor, 5, itemSerializer, obj.applicablePlatforms)
        }

        q9.g_2.a.let { itemSerializer ->
            c.c(descriptor, 6, itemSerializer, obj.conversion)
        }

        q9.h0_2.a.let { itemSerializer ->
            c.c(descriptor, 7, itemSerializer, obj.owner)
        }

        // Runs once, after all eight elements, with the same descriptor that produced output.
        output.a(descriptor)
    }

    override fun c(): Array<m9.a_2<*>> = arrayOf(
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

        var _name: kotlin.String? = null
        var _action: kotlin.String? = null
        var _category: kotlin.String? = null
        var _label: kotlin.String? = null
        var _destinations: kotlin.String? = null
        var _applicablePlatforms: kotlin.String? = null
        var _conversion: kotlin.Boolean? = null
        var _owner: kotlin.String? = null

        // Bit i is set when element i is read. For example, reading elements 0, 1 and 7 gives 1 +
        // 2 + 128 = 131. A missing element stays null with its bit clear.
        var _mask0 = 0

        loop@ while (true) {
            // Elements may arrive in any order. A repeated index overwrites its variable without
            // changing the mask. An index outside 0..7 throws m9.i carrying that index.
            when (val _i = dec.z(descriptor)) {
                // no more elements to read
                -1 -> break@loop
                0 -> {
                    _name = dec.y(descriptor, 0)
                    _mask0 = _mask0 or (1 shl 0)
                }
                1 -> {
                    _action = dec.c(descriptor, 1, q9.h0_2.a, _action) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 1)
                }
                2 -> {
                    _category = dec.c(descriptor, 2, q9.h0_2.a, _category) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 2)
                }
                3 -> {
                    _label = dec.c(descriptor, 3, q9.h0_2.a, _label) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 3)
                }
                4 -> {
                    _destinations = dec.c(descriptor, 4, q9.h0_2.a, _destinations) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 4)
                }
                5 -> {
                    _applicablePlatforms = dec.c(descriptor, 5, q9.h0_2.a, _applicablePlatforms) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 5)
                }
                6 -> {
                    _conversion = dec.c(descriptor, 6, q9.g_2.a, _conversion) as kotlin.Boolean?
                    _mask0 = _mask0 or (1 shl 6)
                }
                7 -> {
                    _owner = dec.c(descriptor, 7, q9.h0_2.a, _owner) as kotlin.String?
                    _mask0 = _mask0 or (1 shl 7)
                }
                else -> throw m9.i(_i)
            }
        }

        dec.a(descriptor)

        // The mask is passed as seen1 next to the values. The arguments are named, so their order
        // is free.
        return RegistrationExitPopupShownEvent(
            seen1 = _mask0,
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
