package analytics.events

import m9.i
import q9.g_2
import q9.h0_2

object ChangePasswordOpenSerializer : q9.y<ChangePasswordOpen> {
    /**
     * The count 8 must equal the number of names below. Each name's position is the index used
     * when writing and reading.
     */
    private val descriptor: o9.g_2 = q9.V_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.ChangePasswordOpen", this, 8).apply {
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

    override fun b(encoder: s9.y, value: ChangePasswordOpen) {
        val output = encoder.d(descriptor)
        output.v(descriptor, 0, value.name)
        output.c(descriptor, 1, h0_2, value.action)
        output.c(descriptor, 2, h0_2, value.category)
        output.c(descriptor, 3, h0_2, value.label)
        output.c(descriptor, 4, h0_2, value.destinations)
        output.c(descriptor, 5, h0_2, value.applicablePlatforms)
        output.c(descriptor, 6, g_2, value.conversion)
        output.c(descriptor, 7, h0_2, value.owner)

        output.a(descriptor)
    }

    /**
     * Entries follow descriptor order: index 0 is plain, then seven wrapped entries match the
     * nullable fields at 1..7.
     */
    override fun c(): Array<m9.a_2<*>> = arrayOf(
        h0_2,
        n9.a_2.b(h0_2), n9.a_2.b(h0_2), n9.a_2.b(h0_2), n9.a_2.b(h0_2), n9.a_2.b(h0_2),
        n9.a_2.b(g_2), n9.a_2.b(h0_2)
    )

    override fun d(decoder: p9.c_2): ChangePasswordOpen {
        val input = decoder.m(descriptor)
        var field0: String? = null
        var field1: String? = null
        var field2: String? = null
        var field3: String? = null
        var field4: String? = null
        var field5: String? = null
        var field6: Boolean? = null
        var field7: String? = null

        // one bit per decoded element; the constructor checks the required ones
        var setMask = 0

        var index: Int
        while (true) {
            // Elements may come in any order. An index of -1 ends the loop, and any index outside
            // 0..7 throws.
            index = input.z(descriptor)

            when (index) {
                -1 -> break
                0 -> {
                    // A repeated name element replaces the earlier value, and its bit stays set.
                    field0 = input.y(descriptor, 0)
                    // For example, reading only name and conversion sets bits 0 and 6, so setMask
                    // is 1 + 64 = 65.
                    setMask = setMask or (1 shl 0)
                }
                1 -> {
                    field1 = input.c(descriptor, 1, h0_2, field1)
                    setMask = setMask or (1 shl 1)
                }
                2 -> {
                    field2 = input.c(descriptor, 2, h0_2, field2)
                    setMask = setMask or (1 shl 2)
                }
                3 -> {
                    field3 = input.c(descriptor, 3, h0_2, field3)
                    setMask = setMask or (1 shl 3)
                }
                4 -> {
                    field4 = input.c(descriptor, 4, h0_2, field4)
                    setMask = setMask or (1 shl 4)
                }
                5 -> {
                    field5 = input.c(descriptor, 5, h0_2, field5)
                    setMask = setMask or (1 shl 5)
                }
                6 -> {
                    field6 = input.c(descriptor, 6, g_2, field6)
                    setMask = setMask or (1 shl 6)
                }
                7 -> {
                    field7 = input.c(descriptor, 7, h0_2, field7)
                    setMask = setMask or (1 shl 7)
                }

                else -> throw i(index)

            }
        }
        // This runs once, after the -1 index and before the result is built.
        input.a(descriptor)
        return ChangePasswordOpen(
            setMask,
            field0,
            field1,
            field2,
            field3,
            field4,
            field5,
            field6,
            field7
        )
    }
}
