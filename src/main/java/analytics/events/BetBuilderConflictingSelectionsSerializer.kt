package analytics.events

import m9.i
import q9.g_2
import q9.h0_2

/**
 * The first six elements hold plain values and the last seven hold nullable ones. That split must
 * match c() and the decoding branches below.
 */
object BetBuilderConflictingSelectionsSerializer : q9.y<BetBuilderConflictingSelections> {
    /**
     * The count 13 must equal the number of names below. Each name's position is the index used
     * when writing and reading.
     */
    private val descriptor: o9.g_2 = q9.V_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderConflictingSelections", this, 13).apply {
        k("match_id", false)
        k("sport_id", false)
        k("tournament_id", false)
        k("status", false)
        // The wire name is "New", with a capital N, unlike the snake_case names around it. It maps
        // to property `new` at index 4.
        k("New", false)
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

    override fun b(encoder: s9.y, value: BetBuilderConflictingSelections) {
        val output = encoder.d(descriptor)
        output.v(descriptor, 0, value.matchId)
        output.v(descriptor, 1, value.sportId)
        output.v(descriptor, 2, value.tournamentId)
        output.v(descriptor, 3, value.status)
        output.v(descriptor, 4, value.`new`)
        output.v(descriptor, 5, value.name)
        output.c(descriptor, 6, h0_2, value.action)
        output.c(descriptor, 7, h0_2, value.category)
        output.c(descriptor, 8, h0_2, value.label)
        output.c(descriptor, 9, h0_2, value.destinations)
        output.c(descriptor, 10, h0_2, value.applicablePlatforms)
        output.c(descriptor, 11, g_2, value.conversion)
        output.c(descriptor, 12, h0_2, value.owner)

        output.a(descriptor)
    }

    /**
     * There is one entry per element, in descriptor order: six plain entries for indices 0..5,
     * then seven wrapped entries for the nullable 6..12.
     */
    override fun c(): Array<m9.a_2<*>> = arrayOf(
        h0_2, h0_2, h0_2, h0_2, h0_2, h0_2,
        n9.a_2.b(h0_2), n9.a_2.b(h0_2), n9.a_2.b(h0_2), n9.a_2.b(h0_2), n9.a_2.b(h0_2),
        n9.a_2.b(g_2), n9.a_2.b(h0_2)
    )

    override fun d(decoder: p9.c_2): BetBuilderConflictingSelections {
        val input = decoder.m(descriptor)
        var field0: String? = null
        var field1: String? = null
        var field2: String? = null
        var field3: String? = null
        var field4: String? = null
        var field5: String? = null
        var field6: String? = null
        var field7: String? = null
        var field8: String? = null
        var field9: String? = null
        var field10: String? = null
        var field11: Boolean? = null
        var field12: String? = null

        // one bit per decoded element; the constructor checks the required ones
        var setMask = 0

        var index: Int
        // Elements may arrive in any order. An index of -1 ends the loop, and any index outside
        // 0..12 throws.
        while (true) {
            index = input.z(descriptor)

            when (index) {
                -1 -> break
                0 -> {
                    // If match_id appears twice, the later value replaces the earlier one and its
                    // bit stays set.
                    field0 = input.y(descriptor, 0)
                    // Bit n marks element n. For example, reading only match_id (bit 0) and name
                    // (bit 5) leaves setMask at 1 + 32 = 33.
                    setMask = setMask or (1 shl 0)
                }
                1 -> {
                    field1 = input.y(descriptor, 1)
                    setMask = setMask or (1 shl 1)
                }
                2 -> {
                    field2 = input.y(descriptor, 2)
                    setMask = setMask or (1 shl 2)
                }
                3 -> {
                    field3 = input.y(descriptor, 3)
                    setMask = setMask or (1 shl 3)
                }
                4 -> {
                    field4 = input.y(descriptor, 4)
                    setMask = setMask or (1 shl 4)
                }
                5 -> {
                    field5 = input.y(descriptor, 5)
                    setMask = setMask or (1 shl 5)
                }
                6 -> {
                    field6 = input.c(descriptor, 6, h0_2, field6)
                    setMask = setMask or (1 shl 6)
                }
                7 -> {
                    field7 = input.c(descriptor, 7, h0_2, field7)
                    setMask = setMask or (1 shl 7)
                }
                8 -> {
                    field8 = input.c(descriptor, 8, h0_2, field8)
                    setMask = setMask or (1 shl 8)
                }
                9 -> {
                    field9 = input.c(descriptor, 9, h0_2, field9)
                    setMask = setMask or (1 shl 9)
                }
                10 -> {
                    field10 = input.c(descriptor, 10, h0_2, field10)
                    setMask = setMask or (1 shl 10)
                }
                11 -> {
                    field11 = input.c(descriptor, 11, g_2, field11)
                    setMask = setMask or (1 shl 11)
                }
                12 -> {
                    field12 = input.c(descriptor, 12, h0_2, field12)
                    setMask = setMask or (1 shl 12)
                }

                else -> throw i(index)

            }
        }
        // This runs once, after the -1 index and before the object is built.
        input.a(descriptor)
        // Unread elements reach the constructor as null, and setMask shows which of those nulls
        // were never read.
        return BetBuilderConflictingSelections(
            setMask,
            field0,
            field1,
            field2,
            field3,
            field4,
            field5,
            field6,
            field7,
            field8,
            field9,
            field10,
            field11,
            field12
        )
    }
}
