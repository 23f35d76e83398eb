package analytics.events

internal object BetBuilderUnavailableRemoveSerializer : q9.y<BetBuilderUnavailableRemove> {
    /**
     * The 17 equals the number of names below. The names don't follow the property names (match_id
     * for matchId, and the capitalised Pick, Odd and Number). Only a name's position serves as the
     * index in b, c and d, so all of these lists must move together.
     */
    private val descriptor: o9.g_2 = q9.V_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderUnavailableRemove", this, 17).apply {
        k("match_id", false)
        k("sport_id", false)
        k("tournament_id", false)
        k("status", false)
        k("condition", false)
        k("Pick", false)
        k("Odd", false)
        k("number_of_legs", false)
        k("Number", false)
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

    /**
     * The indices here must match the descriptor. Each nullable value is written with the same
     * serializer as its entry in c(), q9.h0_2.a or, for conversion, q9.g_2.a.
     */
    override fun b(encoder: s9.y, value: BetBuilderUnavailableRemove) {
        val output = encoder.d(descriptor)
        val writer = output as s9.y
        writer.v(descriptor, 0, value.matchId)
        writer.v(descriptor, 1, value.sportId)
        writer.v(descriptor, 2, value.tournamentId)
        writer.v(descriptor, 3, value.status)
        writer.v(descriptor, 4, value.condition)
        writer.v(descriptor, 5, value.pick)
        writer.v(descriptor, 6, value.odd)
        writer.o(7, value.numberOfLegs, descriptor)
        writer.o(8, value.number, descriptor)
        writer.v(descriptor, 9, value.name)
        writer.c(descriptor, 10, q9.h0_2.a, value.action)
        writer.c(descriptor, 11, q9.h0_2.a, value.category)
        writer.c(descriptor, 12, q9.h0_2.a, value.label)
        writer.c(descriptor, 13, q9.h0_2.a, value.destinations)
        writer.c(descriptor, 14, q9.h0_2.a, value.applicablePlatforms)
        writer.c(descriptor, 15, q9.g_2.a, value.conversion)
        writer.c(descriptor, 16, q9.h0_2.a, value.owner)
        output.a(descriptor)
    }

    /**
     * Entries 7 and 8, q9.D_2.a, are the two Int fields. The last seven go through n9.a_2.b and
     * are the nullable ones.
     */
    override fun c(): Array<m9.a_2<*>> = arrayOf(
        q9.h0_2.a,
        q9.h0_2.a,
        q9.h0_2.a,
        q9.h0_2.a,
        q9.h0_2.a,
        q9.h0_2.a,
        q9.h0_2.a,
        q9.D_2.a,
        q9.D_2.a,
        q9.h0_2.a,
        n9.a_2.b(q9.h0_2.a),
        n9.a_2.b(q9.h0_2.a),
        n9.a_2.b(q9.h0_2.a),
        n9.a_2.b(q9.h0_2.a),
        n9.a_2.b(q9.h0_2.a),
        n9.a_2.b(q9.g_2.a),
        n9.a_2.b(q9.h0_2.a),
    )

    override fun d(decoder: p9.c_2): BetBuilderUnavailableRemove {
        var matchId: String? = null
        var sportId: String? = null
        var tournamentId: String? = null
        var status: String? = null
        var condition: String? = null
        var pick: String? = null
        var odd: String? = null
        // The two Int fields start at 0; if either is missing from the input it stays 0 and its
        // bit stays clear.
        var numberOfLegs = 0
        var number = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // one bit per decoded field, passed on to the event's constructor
        var seen = 0
        val input = decoder.m(descriptor)
        var loop = true
        while (loop) {
            // Bit i marks index i. Index 16 sets 0x10000, past the low sixteen bits, so a full
            // record gives 0x1ffff = 131071, still well inside an Int.
            when (val index = input.z(descriptor)) {
                -1 -> loop = false
                0 -> {
                    matchId = input.y(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    sportId = input.y(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    tournamentId = input.y(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    status = input.y(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    condition = input.y(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    pick = input.y(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    odd = input.y(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    numberOfLegs = input.A(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    number = input.A(descriptor, 8)
                    seen = seen or 0x100
                }
                9 -> {
                    name = input.y(descriptor, 9)
                    seen = seen or 0x200
                }
                10 -> {
                    action = input.c(descriptor, 10, q9.h0_2.a, action)
                    seen = seen or 0x400
                }
                11 -> {
                    category = input.c(descriptor, 11, q9.h0_2.a, category)
                    seen = seen or 0x800
                }
                12 -> {
                    label = input.c(descriptor, 12, q9.h0_2.a, label)
                    seen = seen or 0x1000
                }
                13 -> {
                    destinations = input.c(descriptor, 13, q9.h0_2.a, destinations)
                    seen = seen or 0x2000
                }
                14 -> {
                    applicablePlatforms = input.c(descriptor, 14, q9.h0_2.a, applicablePlatforms)
                    seen = seen or 0x4000
                }
                15 -> {
                    conversion = input.c(descriptor, 15, q9.g_2.a, conversion)
                    seen = seen or 0x8000
                }
                16 -> {
                    owner = input.c(descriptor, 16, q9.h0_2.a, owner)
                    seen = seen or 0x10000
                }
                else -> throw m9.i(index)
            }
        }
        input.a(descriptor)
        // Arguments go by position in the constructor's order, not the descriptor's: numberOfLegs,
        // number and conversion come before matchId. The bits in seen still follow descriptor
        // indices, so moving an argument here does not move its bit.
        return BetBuilderUnavailableRemove(
            seen,
            numberOfLegs,
            number,
            conversion,
            matchId,
            sportId,
            tournamentId,
            status,
            condition,
            pick,
            odd,
            name,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner,
        )
    }
}
