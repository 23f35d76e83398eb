package analytics.events

/**
 * There are 13 elements. Their indices must match across the k calls, b, c() and d.
 */
object NuveiCashierPaymentsDepositPendingSerializer : q9.y {

    private val descriptorValue: o9.g_2 = run {
        // The 13 must equal the number of k calls below. "eventAction" gets index 0 and "owner"
        // gets 12.
        val s = q9.V_2(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierPaymentsDepositPending", 
            this, 
            13,
        )
        s.k("eventAction", false)
        s.k("eventLabel", false)
        s.k("cd3", false)
        s.k("currency", false)
        // deposit_amount is held as a String and goes through the same calls as the other required
        // text fields. This serializer applies no numeric conversion to it.
        s.k("deposit_amount", false)
        s.k("name", false)
        s.k("action", false)
        s.k("category", false)
        s.k("label", false)
        s.k("destinations", false)
        s.k("applicable_platforms", false)
        s.k("conversion", false)
        s.k("owner", false)
        s
    }

    override fun a(): o9.g_2 {
        return descriptorValue
    }

    override fun b(encoder: s9.y, value: Any) {
        value as NuveiCashierPaymentsDepositPendingEvent
        val s = descriptorValue
        val c = encoder.d(s) as s9.y

        // The six required fields (indices 0 to 5) use c.v. The seven nullable ones use c.c, and
        // only index 11 pairs with q9.g_2.a, because conversion is Boolean?.
        c.v(s, 0, value.eventAction)
        c.v(s, 1, value.eventLabel)
        c.v(s, 2, value.cd3)
        c.v(s, 3, value.currency)
        c.v(s, 4, value.depositAmount)
        c.v(s, 5, value.name)
        c.c(s, 6, q9.h0_2.a, value.action)
        c.c(s, 7, q9.h0_2.a, value.category)
        c.c(s, 8, q9.h0_2.a, value.label)
        c.c(s, 9, q9.h0_2.a, value.destinations)
        c.c(s, 10, q9.h0_2.a, value.applicablePlatforms)
        c.c(s, 11, q9.g_2.a, value.conversion)
        c.c(s, 12, q9.h0_2.a, value.owner)

        c.a(s)
    }

    /**
     * Unwrapped entries 0 to 5 line up with the non-null properties. n9.a_2.b entries sit at the
     * nullable indices 6 to 12.
     */
    override fun c(): Array<m9.a_2> {
        return arrayOf(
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
    }

    override fun d(decoder: p9.c_2): NuveiCashierPaymentsDepositPendingEvent {
        val s = descriptorValue
        var flag = true
        // Each index seen sets one bit. A complete input gives 0x1FFF (8191), and an input missing
        // only owner gives 0x0FFF.
        var idx = 0
        var f0: String? = null
        var f1: String? = null
        var f2: String? = null
        var f3: String? = null
        var f4: String? = null
        var f5: String? = null
        var f6: String? = null
        var f7: String? = null
        var f8: String? = null
        var f9: String? = null
        var f10: String? = null
        var f11: Boolean? = null
        var f12: String? = null

        val c = decoder.m(s)
        while (flag) {
            when (val bucket = c.z(s)) {
                // -1 marks the end of the structure
                -1 -> flag = false
                0 -> {
                    f0 = c.y(s, 0)
                    idx = idx or 0x00000001
                }
                1 -> {
                    f1 = c.y(s, 1)
                    idx = idx or 0x00000002
                }
                2 -> {
                    f2 = c.y(s, 2)
                    idx = idx or 0x00000004
                }
                3 -> {
                    f3 = c.y(s, 3)
                    idx = idx or 0x00000008
                }
                4 -> {
                    f4 = c.y(s, 4)
                    idx = idx or 0x00000010
                }
                5 -> {
                    f5 = c.y(s, 5)
                    idx = idx or 0x00000020
                }
                6 -> {
                    f6 = c.c(s, 6, q9.h0_2.a, f6) as String?
                    idx = idx or 0x00000040
                }
                7 -> {
                    f7 = c.c(s, 7, q9.h0_2.a, f7) as String?
                    idx = idx or 0x00000080
                }
                8 -> {
                    f8 = c.c(s, 8, q9.h0_2.a, f8) as String?
                    idx = idx or 0x00000100
                }
                9 -> {
                    f9 = c.c(s, 9, q9.h0_2.a, f9) as String?
                    idx = idx or 0x00000200
                }
                10 -> {
                    f10 = c.c(s, 10, q9.h0_2.a, f10) as String?
                    idx = idx or 0x00000400
                }
                11 -> {
                    f11 = c.c(s, 11, q9.g_2.a, f11) as Boolean?
                    idx = idx or 0x00000800
                }
                12 -> {
                    f12 = c.c(s, 12, q9.h0_2.a, f12) as String?
                    idx = idx or 0x00001000
                }
                else -> throw m9.i(bucket)
            }
        }

        c.a(s)
        // Arguments are evaluated first. Any required field left null by an absent index throws
        // NullPointerException at its !! before the constructor receives fieldsMask.
        return NuveiCashierPaymentsDepositPendingEvent(
            fieldsMask = idx, 
            eventAction = f0!!, 
            eventLabel = f1!!, 
            cd3 = f2!!, 
            currency = f3!!, 
            depositAmount = f4!!, 
            name = f5!!, 
            action = f6, 
            category = f7, 
            label = f8, 
            destinations = f9, 
            applicablePlatforms = f10, 
            conversion = f11, 
            owner = f12, 
        )
    }
}
