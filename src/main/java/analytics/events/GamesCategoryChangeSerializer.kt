package analytics.events

/**
 * Serializer for GamesCategoryChange with 11 elements. Three of them, gameNavigationTab,
 * eventLabel and name, are written with v and read with y instead of going through a serializer.
 */
object GamesCategoryChangeSerializer : q9.y<GamesCategoryChange> {

    /**
     * The 11 here matches the number of k calls, and the call order sets each index. Keys mix
     * camelCase ("darklyExpId", "eventLabel") with snake_case ("applicable_platforms").
     */
    private val descriptor: o9.g_2 =
        q9.V_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesCategoryChange", this, 11).apply {
            k("gameNavigationTab", false)
            k("darklyExpId", false)
            k("eventLabel", false)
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

    override fun b(encoder: s9.y, value: GamesCategoryChange) {
        val compositeEncoder: p9.b_2 =
            encoder.d(descriptor)

        // Elements are written through the concrete encoder type
        val callStore = compositeEncoder as s9.y

        // Every write goes through callStore, including the c calls. Indices 0, 2 and 3 use v,
        // matching the three unwrapped entries in c and the y reads in d.
        callStore.v(
            descriptor,
            0,
            value.gameNavigationTab,
        )
        callStore.c(
            descriptor,
            1,
            q9.h0_2.a,
            value.darklyExpId,
        )
        callStore.v(
            descriptor,
            2,
            value.eventLabel,
        )
        callStore.v(
            descriptor,
            3,
            value.name,
        )
        callStore.c(
            descriptor,
            4,
            q9.h0_2.a,
            value.action,
        )
        callStore.c(
            descriptor,
            5,
            q9.h0_2.a,
            value.category,
        )
        callStore.c(
            descriptor,
            6,
            q9.h0_2.a,
            value.label,
        )
        callStore.c(
            descriptor,
            7,
            q9.h0_2.a,
            value.destinations,
        )
        callStore.c(
            descriptor,
            8,
            q9.h0_2.a,
            value.applicablePlatforms,
        )
        callStore.c(
            descriptor,
            9,
            q9.g_2.a,
            value.conversion,
        )
        callStore.c(
            descriptor,
            10,
            q9.h0_2.a,
            value.owner,
        )
        // compositeEncoder is the same object as callStore, so this is paired with the encoder.d
        // call that produced both.
        compositeEncoder.a(descriptor)
    }

    override fun c(): Array<m9.a_2<*>> {
        // Entries 0, 2 and 3 are not wrapped in n9.a_2.b, and the other eight are. This order must
        // match the k calls.
        return arrayOf(
            q9.h0_2.a,
            n9.a_2.b(q9.h0_2.a),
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

    override fun d(decoder: p9.c_2): GamesCategoryChange {
        val compositeDecoder: p9.a_2 =
            decoder.m(descriptor)

        var shouldDecodeElement = true

        // Bit n of i marks element n as read. For example, eventLabel at index 2 sets 0x04, and
        // all 11 elements give 0x7FF.
        var i = 0
        // The locals are declared in a different order from the elements. Each one is tied to its
        // element by index in the when branches, so the declaration order has no effect.
        var conversion: Boolean? = null
        var gameNavigationTab: String? = null
        var darklyExpId: String? = null
        var eventLabel: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        while (shouldDecodeElement) {
            val elementIndex = compositeDecoder.z(descriptor)
            // -1 ends the loop, and any index above 10 throws m9.i. Elements may arrive in any
            // order.
            when (elementIndex) {
                -1 -> shouldDecodeElement = false
                0 -> {
                    i = i or 0x01
                    gameNavigationTab = compositeDecoder.y(
                        descriptor,
                        0,
                    )
                }
                1 -> {
                    i = i or 0x02
                    darklyExpId = compositeDecoder.c(
                        descriptor,
                        1,
                        q9.h0_2.a,
                        darklyExpId,
                    )
                }
                2 -> {
                    i = i or 0x04
                    eventLabel = compositeDecoder.y(
                        descriptor,
                        2,
                    )
                }
                3 -> {
                    i = i or 0x08
                    name = compositeDecoder.y(
                        descriptor,
                        3,
                    )
                }
                4 -> {
                    i = i or 0x10
                    action = compositeDecoder.c(
                        descriptor,
                        4,
                        q9.h0_2.a,
                        action,
                    )
                }
                5 -> {
                    i = i or 0x20
                    category = compositeDecoder.c(
                        descriptor,
                        5,
                        q9.h0_2.a,
                        category,
                    )
                }
                6 -> {
                    i = i or 0x40
                    label = compositeDecoder.c(
                        descriptor,
                        6,
                        q9.h0_2.a,
                        label,
                    )
                }
                7 -> {
                    i = i or 0x80
                    destinations = compositeDecoder.c(
                        descriptor,
                        7,
                        q9.h0_2.a,
                        destinations,
                    )
                }
                8 -> {
                    i = i or 0x100
                    applicablePlatforms = compositeDecoder.c(
                        descriptor,
                        8,
                        q9.h0_2.a,
                        applicablePlatforms,
                    )
                }
                9 -> {
                    i = i or 0x200
                    conversion = compositeDecoder.c(
                        descriptor,
                        9,
                        q9.g_2.a,
                        conversion,
                    )
                }
                10 -> {
                    i = i or 0x400
                    owner = compositeDecoder.c(
                        descriptor,
                        10,
                        q9.h0_2.a,
                        owner,
                    )
                }
                else -> throw m9.i(
                    elementIndex,
                )
            }
        }
        compositeDecoder.a(descriptor)

        // Any of the three y-read elements that never arrived is still null here. seen1 shows
        // which elements were read.
        return GamesCategoryChange(
            seen1 = i,
            gameNavigationTab = gameNavigationTab,
            darklyExpId = darklyExpId,
            eventLabel = eventLabel,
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
