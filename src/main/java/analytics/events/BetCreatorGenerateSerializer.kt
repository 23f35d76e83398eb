package analytics.events

import q9.V_2
import q9.g_2
import q9.h0_2
import q9.y

object BetCreatorGenerateSerializer : y {
    /**
     * The listing order fixes indices 0 to 12 used in d, b and c, so inserting or moving one name
     * shifts every later index.
     */
    private val descriptor: o9.g_2 =
        V_2(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetCreatorGenerate",
            this,
            13,
        ).apply {
            // These element names, not the Kotlin property names, label the elements, and they mix
            // casing styles such as OddValue and sport_id.
            k("OddValue", false)
            k("TotalOdds", false)
            k("type", false)
            k("sport_id", false)
            k("MarketId", false)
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

    override fun d(decoder: p9.c_2): BetCreatorGenerateEvent {
        val input = decoder.m(descriptor)
        var oddValue: String? = null
        var totalOdds: String? = null
        var type: String? = null
        var sportId: String? = null
        var marketId: String? = null
        var eventName: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Each bit records that the element with that index has been read.
        var found = 0
        // The loop ends at index -1, and any index outside 0..12 throws.
        loop@ while (true) {
            when (val index = input.z(descriptor)) {
                -1 -> break@loop
                // Elements 0 to 5 are read with y into non-null fields, while 6 to 12 go through c
                // with the previous value and may stay null.
                0 -> {
                    oddValue = input.y(descriptor, 0)
                    found = found or 0b1
                }
                1 -> {
                    totalOdds = input.y(descriptor, 1)
                    found = found or 0b10
                }
                2 -> {
                    type = input.y(descriptor, 2)
                    found = found or 0b100
                }
                3 -> {
                    sportId = input.y(descriptor, 3)
                    found = found or 0b1000
                }
                4 -> {
                    marketId = input.y(descriptor, 4)
                    found = found or 0b10000
                }
                5 -> {
                    // The element called "name" is held in eventName and written back from
                    // value.name.
                    eventName = input.y(descriptor, 5)
                    found = found or 0b100000
                }
                6 -> {
                    action = input.c(descriptor, 6, h0_2.a, action) as String?
                    found = found or 0b1000000
                }
                7 -> {
                    category = input.c(descriptor, 7, h0_2.a, category) as String?
                    found = found or 0b10000000
                }
                8 -> {
                    label = input.c(descriptor, 8, h0_2.a, label) as String?
                    found = found or 0b100000000
                }
                9 -> {
                    destinations = input.c(descriptor, 9, h0_2.a, destinations) as String?
                    found = found or 0b1000000000
                }
                10 -> {
                    applicablePlatforms = input.c(descriptor, 10, h0_2.a, applicablePlatforms) as String?
                    found = found or 0b10000000000
                }
                11 -> {
                    conversion = input.c(descriptor, 11, g_2.a, conversion) as Boolean?
                    found = found or 0b100000000000
                }
                12 -> {
                    owner = input.c(descriptor, 12, h0_2.a, owner) as String?
                    found = found or 0b1000000000000
                }
                else -> throw m9.i(index)
            }
        }
        input.a(descriptor)
        // found is passed first, and with all thirteen elements read it is 0b1111111111111, or
        // 8191.
        return BetCreatorGenerateEvent(
            found,
            oddValue,
            totalOdds,
            type,
            sportId,
            marketId,
            eventName,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            conversion,
            owner,
        )
    }

    override fun b(encoder: s9.y, value: Any) {
        value as BetCreatorGenerateEvent
        val output = encoder.d(descriptor) as s9.y
        // Writes follow index order, and nullable elements 6 to 12 use c with the same serializers
        // as d.
        output.v(descriptor, 0, value.oddValue)
        output.v(descriptor, 1, value.totalOdds)
        output.v(descriptor, 2, value.type)
        output.v(descriptor, 3, value.sportId)
        output.v(descriptor, 4, value.marketId)
        output.v(descriptor, 5, value.name)
        output.c(descriptor, 6, h0_2.a, value.action)
        output.c(descriptor, 7, h0_2.a, value.category)
        output.c(descriptor, 8, h0_2.a, value.label)
        output.c(descriptor, 9, h0_2.a, value.destinations)
        output.c(descriptor, 10, h0_2.a, value.applicablePlatforms)
        output.c(descriptor, 11, g_2.a, value.conversion)
        output.c(descriptor, 12, h0_2.a, value.owner)
        output.a(descriptor)
    }

    /**
     * Entries follow descriptor order, the wrapped entries at 6 to 12 line up with the nullable
     * fields, and index 11 is the only Boolean.
     */
    override fun c(): Array<m9.a_2<*>> = arrayOf(
        h0_2.a,
        h0_2.a,
        h0_2.a,
        h0_2.a,
        h0_2.a,
        h0_2.a,
        n9.a_2.b(h0_2.a),
        n9.a_2.b(h0_2.a),
        n9.a_2.b(h0_2.a),
        n9.a_2.b(h0_2.a),
        n9.a_2.b(h0_2.a),
        n9.a_2.b(g_2.a),
        n9.a_2.b(h0_2.a),
    )
}
