package analytics.events

public object BetBuilderMarketFavouriteSerializer : q9.y<BetBuilderMarketFavourite> {
    /**
     * The 15 names are taken exactly as listed, mixed case included, such as "MarketId" beside
     * "match_id". Each position is the index that b, c and d use.
     */
    private val descriptor: o9.g_2 = q9.V_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderMarketFavourite", this, 15).apply {
        k("match_id", false)
        k("sport_id", false)
        k("tournament_id", false)
        k("status", false)
        k("MarketId", false)
        k("MarketName", false)
        k("new_state", false)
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

    public override fun b(encoder: s9.y, `value`: BetBuilderMarketFavourite) {
        val output = encoder.d(descriptor)
        // Indexes 0–7 are all required strings written with v. Only 8–14 go through c with an
        // element serializer.
        output.v(descriptor, 0, `value`.matchId)
        output.v(descriptor, 1, `value`.sportId)
        output.v(descriptor, 2, `value`.tournamentId)
        output.v(descriptor, 3, `value`.status)
        output.v(descriptor, 4, `value`.marketId)
        output.v(descriptor, 5, `value`.marketName)
        output.v(descriptor, 6, `value`.newState)
        output.v(descriptor, 7, `value`.name)
        output.c(descriptor, 8, q9.h0_2, `value`.action)
        output.c(descriptor, 9, q9.h0_2, `value`.category)
        output.c(descriptor, 10, q9.h0_2, `value`.label)
        output.c(descriptor, 11, q9.h0_2, `value`.destinations)
        output.c(descriptor, 12, q9.h0_2, `value`.applicablePlatforms)
        output.c(descriptor, 13, q9.g_2, `value`.conversion)
        output.c(descriptor, 14, q9.h0_2, `value`.owner)
        output.a(descriptor)
    }

    /**
     * There are eight bare entries for indexes 0–7, then seven wrapped ones for the nullable 8–14.
     * conversion at 13 pairs with q9.g_2, like the Boolean? property.
     */
    public override fun c(): Array<m9.a_2<*>> = arrayOf(
            q9.h0_2,
            q9.h0_2,
            q9.h0_2,
            q9.h0_2,
            q9.h0_2,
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

    public override fun d(decoder: p9.c_2): BetBuilderMarketFavourite {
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
        var local9: String? = null
        var local10: String? = null
        var local11: String? = null
        var local12: String? = null
        var local13: Boolean? = null
        var local14: String? = null
        val input = decoder.m(descriptor)
        loop@while (true) {
            // -1 stops reading, and any index past 14 throws m9.i.
            when (val index = input.z(descriptor)) {
                // no more elements
                -1 -> break@loop
                0 -> {
                    local0 = input.y(descriptor, 0)
                    // Index i sets 1 shl i, from 1 up to 16384 for index 14. A full read yields
                    // 32767 (0x7fff).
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
                    local4 = input.y(descriptor, 4)
                    seen0 = seen0 or 16
                }
                5 -> {
                    local5 = input.y(descriptor, 5)
                    seen0 = seen0 or 32
                }
                6 -> {
                    local6 = input.y(descriptor, 6)
                    seen0 = seen0 or 64
                }
                7 -> {
                    local7 = input.y(descriptor, 7)
                    seen0 = seen0 or 128
                }
                8 -> {
                    // The current local is passed back in, so a repeated index hands its earlier
                    // value to the read.
                    local8 = input.c(descriptor, 8, q9.h0_2, local8)
                    seen0 = seen0 or 256
                }
                9 -> {
                    local9 = input.c(descriptor, 9, q9.h0_2, local9)
                    seen0 = seen0 or 512
                }
                10 -> {
                    local10 = input.c(descriptor, 10, q9.h0_2, local10)
                    seen0 = seen0 or 1024
                }
                11 -> {
                    local11 = input.c(descriptor, 11, q9.h0_2, local11)
                    seen0 = seen0 or 2048
                }
                12 -> {
                    local12 = input.c(descriptor, 12, q9.h0_2, local12)
                    seen0 = seen0 or 4096
                }
                13 -> {
                    local13 = input.c(descriptor, 13, q9.g_2, local13)
                    seen0 = seen0 or 8192
                }
                14 -> {
                    local14 = input.c(descriptor, 14, q9.h0_2, local14)
                    seen0 = seen0 or 16384
                }
                else -> throw m9.i(index)
            }
        }
        input.a(descriptor)
        // Arguments follow index order. Unread locals are still null when passed on with seen0.
        return BetBuilderMarketFavourite(seen0, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10, local11, local12, local13, local14)
    }
}
