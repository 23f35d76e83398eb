package analytics.events

/**
 * There are 11 elements. Their index order must match across the k calls, b, c() and d.
 */
object MebBannerDisplaySerializer : q9.y {

    private val descriptorValue: o9.g_2 = run {
        val s = q9.V_2(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBBannerDisplay", 
            this, 
            11,
        )
        s.k("competition_count", false)
        s.k("match_count", false)
        // The key keeps its capital L even though the property is named location.
        s.k("Location", false)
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
        value as MEBBBannerDisplay
        val s = descriptorValue
        val c = encoder.d(s) as s9.y

        // The argument order for c.o differs from the other calls: the index comes first and the
        // descriptor last.
        c.o(0, value.competitionCount, s)
        c.o(1, value.matchCount, s)
        c.v(s, 2, value.location)
        c.v(s, 3, value.name)
        c.c(s, 4, q9.h0_2.a, value.action)
        c.c(s, 5, q9.h0_2.a, value.category)
        c.c(s, 6, q9.h0_2.a, value.label)
        c.c(s, 7, q9.h0_2.a, value.destinations)
        c.c(s, 8, q9.h0_2.a, value.applicablePlatforms)
        c.c(s, 9, q9.g_2.a, value.conversion)
        c.c(s, 10, q9.h0_2.a, value.owner)

        c.a(s)
    }

    /**
     * Entries 0 and 1 are q9.D_2.a, matching the two Int counts. The wrapped entries sit at the
     * nullable indices 4 to 10.
     */
    override fun c(): Array<m9.a_2> {
        return arrayOf(
            q9.D_2.a,
            q9.D_2.a,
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

    override fun d(decoder: p9.c_2): MEBBBannerDisplay {
        val s = descriptorValue
        var flag = true
        var idx = 0
        // The counts start at 0, so an absent competition_count or match_count decodes as 0 with
        // its bit clear. A complete input gives idx 0x7FF (2047).
        var f0 = 0
        var f1 = 0
        var f2: String? = null
        var f3: String? = null
        var f4: String? = null
        var f5: String? = null
        var f6: String? = null
        var f7: String? = null
        var f8: String? = null
        var f9: Boolean? = null
        var f10: String? = null

        val c = decoder.m(s)
        while (flag) {
            when (val bucket = c.z(s)) {
                // -1 marks the end of the structure
                -1 -> flag = false
                0 -> {
                    f0 = app.activity.A(s, 0)
                    idx = idx or 0x00000001
                }
                1 -> {
                    f1 = app.activity.A(s, 1)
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
                    f4 = c.c(s, 4, q9.h0_2.a, f4) as String?
                    idx = idx or 0x00000010
                }
                5 -> {
                    f5 = c.c(s, 5, q9.h0_2.a, f5) as String?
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
                    f9 = c.c(s, 9, q9.g_2.a, f9) as Boolean?
                    idx = idx or 0x00000200
                }
                10 -> {
                    f10 = c.c(s, 10, q9.h0_2.a, f10) as String?
                    idx = idx or 0x00000400
                }
                else -> throw m9.i(bucket)
            }
        }

        c.a(s)
        // A missing Location or name throws at its !! before the constructor runs. The two counts
        // cannot fail this way.
        return MEBBBannerDisplay(
            fieldsMask = idx, 
            competitionCount = f0, 
            matchCount = f1, 
            location = f2!!, 
            name = f3!!, 
            action = f4, 
            category = f5, 
            label = f6, 
            destinations = f7, 
            applicablePlatforms = f8, 
            conversion = f9, 
            owner = f10, 
        )
    }
}
