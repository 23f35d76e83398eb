package analytics.events

public object WebCashierBeginSerializer : q9.y<WebCashierBegin> {
    /**
     * These eight names define indexes 0–7, and the count 8 must match them. The writes in b, the
     * entries in c and the cases in d all use these positions.
     */
    private val descriptor: o9.g_2 = q9.V_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.WebCashierBegin", this, 8).apply {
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

    public override fun b(encoder: s9.y, `value`: WebCashierBegin) {
        val output = encoder.d(descriptor)
        // name is the one required element, written with v. The other seven may be null and are
        // passed with an element serializer through c.
        output.v(descriptor, 0, `value`.name)
        output.c(descriptor, 1, q9.h0_2, `value`.action)
        output.c(descriptor, 2, q9.h0_2, `value`.category)
        output.c(descriptor, 3, q9.h0_2, `value`.label)
        output.c(descriptor, 4, q9.h0_2, `value`.destinations)
        output.c(descriptor, 5, q9.h0_2, `value`.applicablePlatforms)
        output.c(descriptor, 6, q9.g_2, `value`.conversion)
        output.c(descriptor, 7, q9.h0_2, `value`.owner)
        output.a(descriptor)
    }

    /**
     * The array is ordered by index. Index 0 is bare for the non-null name, and 1–7 are wrapped
     * because their properties are nullable.
     */
    public override fun c(): Array<m9.a_2<*>> = arrayOf(
            q9.h0_2,
            n9.a_2.b(q9.h0_2),
            n9.a_2.b(q9.h0_2),
            n9.a_2.b(q9.h0_2),
            n9.a_2.b(q9.h0_2),
            n9.a_2.b(q9.h0_2),
            n9.a_2.b(q9.g_2),
            n9.a_2.b(q9.h0_2),
        )

    public override fun d(decoder: p9.c_2): WebCashierBegin {
        var seen0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: Boolean? = null
        var local7: String? = null
        val input = decoder.m(descriptor)
        while (true) {
            // -1 signals no more elements. Any index other than 0–7 throws m9.i.
            when (val index = input.z(descriptor)) {
                // no more elements
                -1 -> break
                0 -> {
                    local0 = input.y(descriptor, 0)
                    // The bits run from 1 for index 0 to 128 for index 7, so a complete read gives
                    // 255.
                    seen0 = seen0 or 1
                }
                1 -> {
                    local1 = input.c(descriptor, 1, q9.h0_2, local1)
                    seen0 = seen0 or 2
                }
                2 -> {
                    local2 = input.c(descriptor, 2, q9.h0_2, local2)
                    seen0 = seen0 or 4
                }
                3 -> {
                    local3 = input.c(descriptor, 3, q9.h0_2, local3)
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
                    local6 = input.c(descriptor, 6, q9.g_2, local6)
                    seen0 = seen0 or 64
                }
                7 -> {
                    local7 = input.c(descriptor, 7, q9.h0_2, local7)
                    seen0 = seen0 or 128
                }
                else -> throw m9.i(index)
            }
        }
        input.a(descriptor)
        // Locals never read are still null here. seen0 goes along so the constructor can tell read
        // from unread.
        return WebCashierBegin(seen0, local0, local1, local2, local3, local4, local5, local6, local7)
    }
}
