package analytics.events

import p9.a_2 as p9a_2
import p9.b_2
import p9.c_2
import q9.V_2
import q9.g_2
import q9.h0_2
import q9.y
import s9.y as s9y

/**
 * Serializer for BetBuilderMarketCollapseExpand, with element indices 0–14. The numbering must
 * stay identical across a(), b(), c() and d().
 */
object BetBuilderMarketCollapseExpandSerializer : y<BetBuilderMarketCollapseExpand> {
    /**
     * The 15 equals the number of k calls. "MarketId" and "MarketName" are capitalized while the
     * others are snake case, so keep them exactly as they stand. They pair with marketId and
     * marketName by position 4 and 5.
     */
    private val descriptor: o9.g_2 = V_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderMarketCollapseExpand", this@BetBuilderMarketCollapseExpandSerializer, 15).apply {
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

    override fun a(): o9.g_2 {
        return descriptor
    }

    override fun b(encoder: s9y, value: BetBuilderMarketCollapseExpand) {
        val composite: b_2 = encoder.d(descriptor)
        // Indices 0–7 are non-null Strings written directly. Indices 8–14 are nullable and go
        // through composite.c with the matching entry from c().
        composite.v(descriptor, 0, value.matchId)
        composite.v(descriptor, 1, value.sportId)
        composite.v(descriptor, 2, value.tournamentId)
        composite.v(descriptor, 3, value.status)
        composite.v(descriptor, 4, value.marketId)
        composite.v(descriptor, 5, value.marketName)
        composite.v(descriptor, 6, value.newState)
        composite.v(descriptor, 7, value.name)
        composite.c(descriptor, 8, h0_2.a, value.action)
        composite.c(descriptor, 9, h0_2.a, value.category)
        composite.c(descriptor, 10, h0_2.a, value.label)
        composite.c(descriptor, 11, h0_2.a, value.destinations)
        composite.c(descriptor, 12, h0_2.a, value.applicablePlatforms)
        // conversion is the only Boolean? element, hence g_2.a rather than h0_2.a.
        composite.c(descriptor, 13, g_2.a, value.conversion)
        composite.c(descriptor, 14, h0_2.a, value.owner)
        composite.a(descriptor)
    }

    /**
     * Entries are in element-index order. n9.a_2.b wraps exactly indices 8–14, the nullable
     * properties.
     */
    override fun c(): Array<m9.a_2<*>> {
        return arrayOf(
            h0_2.a,
            h0_2.a,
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

    override fun d(decoder: c_2): BetBuilderMarketCollapseExpand {
        val composite: p9a_2 = decoder.m(descriptor)
        // One bit per element index read: index n sets 1 shl n. All fifteen present gives 32767
        // (bits 0–14). Only the required 0–7 present gives 255. The mask is passed unchanged to
        // the constructor.
        var i = 0
        var conversion: Any? = null
        var owner: Any? = null
        var applicablePlatforms: Any? = null
        var destinations: Any? = null
        var label: Any? = null
        var category: Any? = null
        var action: Any? = null
        var name: Any? = null
        var newState: Any? = null
        var marketName: Any? = null
        var marketId: Any? = null
        var status: Any? = null
        var tournamentId: Any? = null
        var sportId: Any? = null
        var matchId: Any? = null
        while (true) {
            // Indices may arrive in any order, and -1 ends the loop. An index outside 0–14 throws.
            val index = composite.z(descriptor)
            when (index) {
                0 -> {
                    matchId = composite.y(descriptor, 0)
                    i = i or 1
                }
                1 -> {
                    sportId = composite.y(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    tournamentId = composite.y(descriptor, 2)
                    i = i or 4
                }
                3 -> {
                    status = composite.y(descriptor, 3)
                    i = i or 8
                }
                4 -> {
                    marketId = composite.y(descriptor, 4)
                    i = i or 16
                }
                5 -> {
                    marketName = composite.y(descriptor, 5)
                    i = i or 32
                }
                6 -> {
                    newState = composite.y(descriptor, 6)
                    i = i or 64
                }
                7 -> {
                    name = composite.y(descriptor, 7)
                    i = i or 128
                }
                8 -> {
                    action = composite.c(descriptor, 8, h0_2.a, action)
                    i = i or 256
                }
                9 -> {
                    category = composite.c(descriptor, 9, h0_2.a, category)
                    i = i or 512
                }
                10 -> {
                    label = composite.c(descriptor, 10, h0_2.a, label)
                    i = i or 1024
                }
                11 -> {
                    destinations = composite.c(descriptor, 11, h0_2.a, destinations)
                    i = i or 2048
                }
                12 -> {
                    applicablePlatforms = composite.c(descriptor, 12, h0_2.a, applicablePlatforms)
                    i = i or 4096
                }
                13 -> {
                    conversion = composite.c(descriptor, 13, g_2.a, conversion)
                    i = i or 8192
                }
                14 -> {
                    owner = composite.c(descriptor, 14, h0_2.a, owner)
                    i = i or 16384
                }
                -1 -> break
                else -> throw m9.i(index)
            }
        }
        composite.a(descriptor)
        // Any of the eight required elements missing leaves its variable null, and the non-null
        // cast throws. Nullable ones stay null when absent.
        return BetBuilderMarketCollapseExpand(
            i,
            matchId as String,
            sportId as String,
            tournamentId as String,
            status as String,
            marketId as String,
            marketName as String,
            newState as String,
            name as String,
            action as String?,
            category as String?,
            label as String?,
            destinations as String?,
            applicablePlatforms as String?,
            conversion as Boolean?,
            owner as String?,
        )
    }
}
