package analytics.events

/**
 * Each property has a fixed index from 0 to 15. That index must agree across the k calls below, b,
 * the array from c() and the decode loop in d.
 */
object GamesGameStartSerializer : q9.y {

    private val descriptorValue: o9.g_2 = run {
        // The 16 here must equal the number of k calls below. Indices follow call order, so
        // "gameType" is 0 and "owner" is 15.
        val s = q9.V_2(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesGameStart", 
            this, 
            16,
        )
        s.k("gameType", false)
        s.k("gameName", false)
        s.k("jackpot", false)
        s.k("gameCategory", false)
        s.k("gameId", false)
        s.k("isDemo", false)
        s.k("darklyExpId", false)
        s.k("eventLabel", false)
        s.k("name", false)
        s.k("action", false)
        s.k("category", false)
        s.k("label", false)
        s.k("destinations", false)
        // The key "applicable_platforms" differs from the property name applicablePlatforms, so
        // renaming the property leaves the key unchanged.
        s.k("applicable_platforms", false)
        s.k("conversion", false)
        s.k("owner", false)
        s
    }

    override fun a(): o9.g_2 {
        return descriptorValue
    }

    override fun b(encoder: s9.y, value: Any) {
        value as GamesGameStart
        val s = descriptorValue
        val c = encoder.d(s) as s9.y

        // Indices are written in ascending order and every index is written, including the
        // nullable ones (6, 7 and 9 to 15).
        c.v(s, 0, value.gameType)
        c.v(s, 1, value.gameName)
        c.f(s, 2, value.jackpot)
        c.v(s, 3, value.gameCategory)
        c.v(s, 4, value.gameId)
        c.f(s, 5, value.isDemo)
        c.c(s, 6, q9.h0_2.a, value.darklyExpId)
        c.c(s, 7, q9.h0_2.a, value.eventLabel)
        c.v(s, 8, value.name)
        c.c(s, 9, q9.h0_2.a, value.action)
        c.c(s, 10, q9.h0_2.a, value.category)
        c.c(s, 11, q9.h0_2.a, value.label)
        c.c(s, 12, q9.h0_2.a, value.destinations)
        c.c(s, 13, q9.h0_2.a, value.applicablePlatforms)
        // Index 14 is the only nullable element paired with q9.g_2.a, because conversion is
        // Boolean?.
        c.c(s, 14, q9.g_2.a, value.conversion)
        c.c(s, 15, q9.h0_2.a, value.owner)

        c.a(s)
    }

    /**
     * Position in this array is the element index. Entries wrapped in n9.a_2.b sit exactly at the
     * nullable indices 6, 7 and 9 to 15.
     */
    override fun c(): Array<m9.a_2> {
        return arrayOf(
            q9.h0_2.a,
            q9.h0_2.a,
            q9.g_2.a,
            q9.h0_2.a,
            q9.h0_2.a,
            q9.g_2.a,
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
    }

    override fun d(decoder: p9.c_2): GamesGameStart {
        val s = descriptorValue
        var flag = true
        // Index n sets bit 1 shl n, so a complete input gives 0xFFFF (65535). A repeated index
        // sets the same bit again, and its later value replaces the earlier one.
        var idx = 0
        var f0: String? = null
        var f1: String? = null
        // The Booleans start as false rather than null, so an absent jackpot or isDemo decodes as
        // false. Only the clear bit in fieldsMask shows it was missing.
        var f2 = false
        var f3: String? = null
        var f4: String? = null
        var f5 = false
        var f6: String? = null
        var f7: String? = null
        var f8: String? = null
        var f9: String? = null
        var f10: String? = null
        var f11: String? = null
        var f12: String? = null
        var f13: String? = null
        var f14: Boolean? = null
        var f15: String? = null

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
                    f2 = c.g(s, 2)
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
                    f5 = c.g(s, 5)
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
                    f8 = c.y(s, 8)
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
                    f11 = c.c(s, 11, q9.h0_2.a, f11) as String?
                    idx = idx or 0x00000800
                }
                12 -> {
                    f12 = c.c(s, 12, q9.h0_2.a, f12) as String?
                    idx = idx or 0x00001000
                }
                13 -> {
                    f13 = c.c(s, 13, q9.h0_2.a, f13) as String?
                    idx = idx or 0x00002000
                }
                14 -> {
                    f14 = c.c(s, 14, q9.g_2.a, f14) as Boolean?
                    idx = idx or 0x00004000
                }
                15 -> {
                    f15 = c.c(s, 15, q9.h0_2.a, f15) as String?
                    idx = idx or 0x00008000
                }
                else -> throw m9.i(bucket)
            }
        }

        // This runs once, after the loop has stopped on -1 and before any required value is
        // checked.
        c.a(s)
        // Arguments are evaluated before the constructor runs. A missing gameType, gameName,
        // gameCategory, gameId or name therefore throws NullPointerException at its !! before
        // fieldsMask is passed on.
        return GamesGameStart(
            fieldsMask = idx, 
            gameType = f0!!, 
            gameName = f1!!, 
            jackpot = f2, 
            gameCategory = f3!!, 
            gameId = f4!!, 
            isDemo = f5, 
            darklyExpId = f6, 
            eventLabel = f7, 
            name = f8!!, 
            action = f9, 
            category = f10, 
            label = f11, 
            destinations = f12, 
            applicablePlatforms = f13, 
            conversion = f14, 
            owner = f15, 
        )
    }
}
