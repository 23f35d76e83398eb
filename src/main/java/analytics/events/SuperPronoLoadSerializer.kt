package analytics.events

public object SuperPronoLoadSerializer : q9.y<SuperPronoLoad> {
    /**
     * The 8 is the element count, and the eight names below fix indexes 0–7. b, c and d all follow
     * this order, so adding or moving a name means renumbering all three.
     */
    private val descriptor: o9.g_2 = q9.V_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperPronoLoad", this, 8).apply {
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

    public override fun b(encoder: s9.y, `value`: SuperPronoLoad) {
        val output = encoder.d(descriptor)
        // Only name, at index 0, is written with v and no element serializer. Indexes 1–7 are
        // nullable properties and go through c.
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
     * There is one entry per index, in descriptor order. Only index 0 is unwrapped, matching the
     * non-null name.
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

    public override fun d(decoder: p9.c_2): SuperPronoLoad {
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
        loop@while (true) {
            // Indexes may arrive in any order. -1 ends the loop, and any index outside 0–7 throws
            // m9.i.
            when (val index = input.z(descriptor)) {
                // no more elements
                -1 -> break@loop
                0 -> {
                    local0 = input.y(descriptor, 0)
                    // Index i sets bit 1 shl i, so reading all eight gives 255. A repeated index
                    // leaves the mask unchanged.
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
        return SuperPronoLoad(seen0, local0, local1, local2, local3, local4, local5, local6, local7)
    }
}
