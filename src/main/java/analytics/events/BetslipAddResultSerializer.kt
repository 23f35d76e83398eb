package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BetslipResult
import com.norrivia.multiplatform.data.core.analytics.generated.SelectionSourceScreen
import com.norrivia.multiplatform.data.core.analytics.generated.Status

/**
 * Serializer for BetslipAddResult with 21 elements. The descriptor, b, c and d must all agree on
 * which index belongs to which element.
 */
object BetslipAddResultSerializer : q9.y<BetslipAddResult> {

    /**
     * The 21 here equals the number of k calls below. Adding or removing an element means changing
     * this count as well.
     */
    private val descriptor: o9.g_2 =
        q9.V_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipAddResult", this, 21).apply {
            // Element indices follow the order of these k calls, so result is 0 and owner is 20.
            // b, c and d refer to elements only by these numbers, so inserting a name in the
            // middle shifts every later index. Keys are snake_case, such as "sport_id", while the
            // properties are camelCase.
            k("result", false)
            k("sport_id", false)
            k("category_id", false)
            k("tournament_id", false)
            k("event_id", false)
            k("event_status", false)
            k("market_group_id", false)
            k("price", false)
            k("odd_uuid", false)
            k("source_screen", false)
            k("market_group_filter_id", false)
            k("is_search_active", false)
            k("is_favourited", false)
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

    override fun b(encoder: s9.y, value: BetslipAddResult) {
        val compositeEncoder: p9.b_2 =
            encoder.d(descriptor)

        // Entries 0, 5 and 9 come from BetslipAddResult.childSerializers rather than a fixed
        // object. Those elements hold the BetslipResult, Status and SelectionSourceScreen types,
        // as the locals in d show.
        val childSerializers = BetslipAddResult.childSerializers

        // Elements are written in index order, 0 through 20. Each uses the same serializer that c
        // lists and d reads with at that index.
        compositeEncoder.c(
            descriptor,
            0,
            childSerializers[0],
            value.result,
        )
        compositeEncoder.c(
            descriptor,
            1,
            q9.h0_2.a,
            value.sportId,
        )
        compositeEncoder.c(
            descriptor,
            2,
            q9.h0_2.a,
            value.categoryId,
        )
        compositeEncoder.c(
            descriptor,
            3,
            q9.h0_2.a,
            value.tournamentId,
        )
        compositeEncoder.c(
            descriptor,
            4,
            q9.h0_2.a,
            value.eventId,
        )
        compositeEncoder.c(
            descriptor,
            5,
            childSerializers[5],
            value.eventStatus,
        )
        // Elements 6 and 10 (marketGroupId, marketGroupFilterId) use q9.D_2.a, matching their Int?
        // locals in d. The String? elements use q9.h0_2.a.
        compositeEncoder.c(
            descriptor,
            6,
            q9.D_2.a,
            value.marketGroupId,
        )
        compositeEncoder.c(
            descriptor,
            7,
            q9.h0_2.a,
            value.price,
        )
        compositeEncoder.c(
            descriptor,
            8,
            q9.h0_2.a,
            value.oddUuid,
        )
        compositeEncoder.c(
            descriptor,
            9,
            childSerializers[9],
            value.sourceScreen,
        )
        compositeEncoder.c(
            descriptor,
            10,
            q9.D_2.a,
            value.marketGroupFilterId,
        )
        // The three Boolean? elements, 11, 12 and 19, share q9.g_2.a.
        compositeEncoder.c(
            descriptor,
            11,
            q9.g_2.a,
            value.isSearchActive,
        )
        compositeEncoder.c(
            descriptor,
            12,
            q9.g_2.a,
            value.isFavourited,
        )
        // The non-null string element is written through the concrete encoder type
        (compositeEncoder as s9.y).v(
            descriptor,
            13,
            value.name,
        )
        compositeEncoder.c(
            descriptor,
            14,
            q9.h0_2.a,
            value.action,
        )
        compositeEncoder.c(
            descriptor,
            15,
            q9.h0_2.a,
            value.category,
        )
        compositeEncoder.c(
            descriptor,
            16,
            q9.h0_2.a,
            value.label,
        )
        compositeEncoder.c(
            descriptor,
            17,
            q9.h0_2.a,
            value.destinations,
        )
        compositeEncoder.c(
            descriptor,
            18,
            q9.h0_2.a,
            value.applicablePlatforms,
        )
        compositeEncoder.c(
            descriptor,
            19,
            q9.g_2.a,
            value.conversion,
        )
        compositeEncoder.c(
            descriptor,
            20,
            q9.h0_2.a,
            value.owner,
        )
        // This is paired with encoder.d(descriptor) above, and every element write must come
        // between the two.
        compositeEncoder.a(descriptor)
    }

    /**
     * One entry per element, in index order. Entry 13 (name) is the only one not passed through
     * n9.a_2.b, matching the separate v and y calls used for name in b and d.
     */
    override fun c(): Array<m9.a_2<*>> {
        val childSerializers = BetslipAddResult.childSerializers
        return arrayOf(
            n9.a_2.b(childSerializers[0]),
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(childSerializers[5]),
            n9.a_2.b(q9.D_2.a),
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(q9.h0_2.a),
            n9.a_2.b(childSerializers[9]),
            n9.a_2.b(q9.D_2.a),
            n9.a_2.b(q9.g_2.a),
            n9.a_2.b(q9.g_2.a),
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

    override fun d(decoder: p9.c_2): BetslipAddResult {
        val compositeDecoder: p9.a_2 =
            decoder.m(descriptor)

        // This is cleared only when z returns -1. The loop handles elements in whatever order z
        // reports them, so input order need not match index order.
        var shouldDecodeElement = true

        val childSerializers = BetslipAddResult.childSerializers

        // Bit n of i is set when element n is read. For example, index 13 sets 0x2000 (1 shl 13),
        // and if all 21 elements arrive, i ends as 0x1FFFFF. It is passed to the constructor as
        // seen1.
        var i = 0
        // Every local starts null. An element that never appears stays null, and its bit in i
        // stays clear.
        var result: BetslipResult? = null
        var sportId: String? = null
        var categoryId: String? = null
        var tournamentId: String? = null
        var eventId: String? = null
        var eventStatus: Status? = null
        var marketGroupId: Int? = null
        var price: String? = null
        var oddUuid: String? = null
        var sourceScreen: SelectionSourceScreen? = null
        var marketGroupFilterId: Int? = null
        var isSearchActive: Boolean? = null
        var isFavourited: Boolean? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        while (shouldDecodeElement) {
            // -1 ends the loop. Any index outside 0..20 reaches the else branch and throws m9.i
            // with that index.
            val elementIndex = compositeDecoder.z(descriptor)
            when (elementIndex) {
                -1 -> shouldDecodeElement = false
                0 -> {
                    i = i or 0x01
                    // The value read so far is passed back in, so a repeated element is given the
                    // earlier result.
                    result = compositeDecoder.c(
                        descriptor,
                        0,
                        childSerializers[0],
                        result,
                    )
                }
                1 -> {
                    i = i or 0x02
                    sportId = compositeDecoder.c(
                        descriptor,
                        1,
                        q9.h0_2.a,
                        sportId,
                    )
                }
                2 -> {
                    i = i or 0x04
                    categoryId = compositeDecoder.c(
                        descriptor,
                        2,
                        q9.h0_2.a,
                        categoryId,
                    )
                }
                3 -> {
                    i = i or 0x08
                    tournamentId = compositeDecoder.c(
                        descriptor,
                        3,
                        q9.h0_2.a,
                        tournamentId,
                    )
                }
                4 -> {
                    i = i or 0x10
                    eventId = compositeDecoder.c(
                        descriptor,
                        4,
                        q9.h0_2.a,
                        eventId,
                    )
                }
                5 -> {
                    i = i or 0x20
                    eventStatus = compositeDecoder.c(
                        descriptor,
                        5,
                        childSerializers[5],
                        eventStatus,
                    )
                }
                6 -> {
                    i = i or 0x40
                    marketGroupId = compositeDecoder.c(
                        descriptor,
                        6,
                        q9.D_2.a,
                        marketGroupId,
                    )
                }
                7 -> {
                    i = i or 0x80
                    price = compositeDecoder.c(
                        descriptor,
                        7,
                        q9.h0_2.a,
                        price,
                    )
                }
                8 -> {
                    i = i or 0x100
                    oddUuid = compositeDecoder.c(
                        descriptor,
                        8,
                        q9.h0_2.a,
                        oddUuid,
                    )
                }
                9 -> {
                    i = i or 0x200
                    sourceScreen = compositeDecoder.c(
                        descriptor,
                        9,
                        childSerializers[9],
                        sourceScreen,
                    )
                }
                10 -> {
                    i = i or 0x400
                    marketGroupFilterId = compositeDecoder.c(
                        descriptor,
                        10,
                        q9.D_2.a,
                        marketGroupFilterId,
                    )
                }
                11 -> {
                    i = i or 0x800
                    isSearchActive = compositeDecoder.c(
                        descriptor,
                        11,
                        q9.g_2.a,
                        isSearchActive,
                    )
                }
                12 -> {
                    i = i or 0x1000
                    isFavourited = compositeDecoder.c(
                        descriptor,
                        12,
                        q9.g_2.a,
                        isFavourited,
                    )
                }
                13 -> {
                    i = i or 0x2000
                    // name is read with y, without a serializer or a previous value, unlike every
                    // other element here.
                    name = compositeDecoder.y(
                        descriptor,
                        13,
                    )
                }
                14 -> {
                    i = i or 0x4000
                    action = compositeDecoder.c(
                        descriptor,
                        14,
                        q9.h0_2.a,
                        action,
                    )
                }
                15 -> {
                    i = i or 0x8000
                    category = compositeDecoder.c(
                        descriptor,
                        15,
                        q9.h0_2.a,
                        category,
                    )
                }
                16 -> {
                    i = i or 0x10000
                    label = compositeDecoder.c(
                        descriptor,
                        16,
                        q9.h0_2.a,
                        label,
                    )
                }
                17 -> {
                    i = i or 0x20000
                    destinations = compositeDecoder.c(
                        descriptor,
                        17,
                        q9.h0_2.a,
                        destinations,
                    )
                }
                18 -> {
                    i = i or 0x40000
                    applicablePlatforms = compositeDecoder.c(
                        descriptor,
                        18,
                        q9.h0_2.a,
                        applicablePlatforms,
                    )
                }
                19 -> {
                    i = i or 0x80000
                    conversion = compositeDecoder.c(
                        descriptor,
                        19,
                        q9.g_2.a,
                        conversion,
                    )
                }
                20 -> {
                    i = i or 0x100000
                    owner = compositeDecoder.c(
                        descriptor,
                        20,
                        q9.h0_2.a,
                        owner,
                    )
                }
                else -> throw m9.i(
                    elementIndex,
                )
            }
        }
        // This runs only after the loop has seen -1, and it is paired with decoder.m(descriptor).
        compositeDecoder.a(descriptor)

        // name can still be null here if element 13 never arrived. seen1 records which elements
        // were actually read.
        return BetslipAddResult(
            seen1 = i,
            result = result,
            sportId = sportId,
            categoryId = categoryId,
            tournamentId = tournamentId,
            eventId = eventId,
            eventStatus = eventStatus,
            marketGroupId = marketGroupId,
            price = price,
            oddUuid = oddUuid,
            sourceScreen = sourceScreen,
            marketGroupFilterId = marketGroupFilterId,
            isSearchActive = isSearchActive,
            isFavourited = isFavourited,
            name = name,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner,
        )
    }
}
