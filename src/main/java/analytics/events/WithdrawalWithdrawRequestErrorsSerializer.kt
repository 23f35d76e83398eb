package analytics.events

public object WithdrawalWithdrawRequestErrorsSerializer : q9.y<WithdrawalWithdrawRequestErrors> {
    /**
     * There are 11 elements here. cashierVersion comes first, so name is index 3 and the shared
     * trailing fields sit at 4–10.
     */
    private val descriptor: o9.g_2 = q9.V_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.WithdrawalWithdrawRequestErrors", this, 11).apply {
        k("cashierVersion", false)
        k("errorMessage", false)
        k("withdrawMethod", false)
        k("name", false)
        k("action", false)
        k("category", false)
        k("label", false)
        k("destinations", false)
        k("applicable_platforms", false)
        k("conversion", false)
        k("owner", false)
    }

    public override fun a(): o9.g_2 = descriptor

    public override fun b(encoder: s9.y, `value`: WithdrawalWithdrawRequestErrors) {
        val output = encoder.d(descriptor)
        // Index 0 is nullable and goes through c, while 1–3 are required strings written with v.
        // The split has to follow the property types.
        output.c(descriptor, 0, q9.h0_2, `value`.cashierVersion)
        output.v(descriptor, 1, `value`.errorMessage)
        output.v(descriptor, 2, `value`.withdrawMethod)
        output.v(descriptor, 3, `value`.name)
        output.c(descriptor, 4, q9.h0_2, `value`.action)
        output.c(descriptor, 5, q9.h0_2, `value`.category)
        output.c(descriptor, 6, q9.h0_2, `value`.label)
        output.c(descriptor, 7, q9.h0_2, `value`.destinations)
        output.c(descriptor, 8, q9.h0_2, `value`.applicablePlatforms)
        output.c(descriptor, 9, q9.g_2, `value`.conversion)
        output.c(descriptor, 10, q9.h0_2, `value`.owner)
        output.a(descriptor)
    }

    /**
     * Entries line up with indexes. Only 1, 2 and 3 are unwrapped, for the non-null errorMessage,
     * withdrawMethod and name.
     */
    public override fun c(): Array<m9.a_2<*>> = arrayOf(
            n9.a_2.b(q9.h0_2),
            q9.h0_2,
            q9.h0_2,
            q9.h0_2,
            n9.a_2.b(q9.h0_2),
            n9.a_2.b(q9.h0_2),
            n9.a_2.b(q9.h0_2),
            n9.a_2.b(q9.h0_2),
            n9.a_2.b(q9.h0_2),
            n9.a_2.b(q9.g_2),
            n9.a_2.b(q9.h0_2),
        )

    public override fun d(decoder: p9.c_2): WithdrawalWithdrawRequestErrors {
        var seen0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: Boolean? = null
        var local10: String? = null
        val input = decoder.m(descriptor)
        while (true) {
            // -1 ends reading. Indexes above 10, or below -1, throw m9.i.
            when (val index = input.z(descriptor)) {
                // no more elements
                -1 -> break
                0 -> {
                    // The current local is passed back in, so a repeated index hands its earlier
                    // value to the read.
                    local0 = input.c(descriptor, 0, q9.h0_2, local0)
                    // Bits 1 through 1024 mark indexes 0–10, so a complete read gives 2047
                    // (0x7ff). Reading an index twice sets the same bit again.
                    seen0 = seen0 or 1
                }
                1 -> {
                    local1 = input.y(descriptor, 1)
                    seen0 = seen0 or 2
                }
                2 -> {
                    local2 = input.y(descriptor, 2)
                    seen0 = seen0 or 4
                }
                3 -> {
                    local3 = input.y(descriptor, 3)
                    seen0 = seen0 or 8
                }
                4 -> {
                    local4 = input.c(descriptor, 4, q9.h0_2, local4)
                    seen0 = seen0 or 16
                }
                5 -> {
                    local5 = input.c(descriptor, 5, q9.h0_2, local5)
                    seen0 = seen0 or 32
                }
                6 -> {
                    local6 = input.c(descriptor, 6, q9.h0_2, local6)
                    seen0 = seen0 or 64
                }
                7 -> {
                    local7 = input.c(descriptor, 7, q9.h0_2, local7)
                    seen0 = seen0 or 128
                }
                8 -> {
                    local8 = input.c(descriptor, 8, q9.h0_2, local8)
                    seen0 = seen0 or 256
                }
                9 -> {
                    local9 = input.c(descriptor, 9, q9.g_2, local9)
                    seen0 = seen0 or 512
                }
                10 -> {
                    local10 = input.c(descriptor, 10, q9.h0_2, local10)
                    seen0 = seen0 or 1024
                }
                else -> throw m9.i(index)
            }
        }
        input.a(descriptor)
        // Argument order must follow the indexes. Fields that were never read stay null and travel
        // with seen0.
        return WithdrawalWithdrawRequestErrors(seen0, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10)
    }
}
