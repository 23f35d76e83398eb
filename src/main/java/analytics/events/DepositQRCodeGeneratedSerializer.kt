package analytics.events

/**
 * Serializer for DepositQRCodeGenerated with 9 elements. cashierVersion is index 0, name is 1 and
 * owner is 8.
 */
object DepositQRCodeGeneratedSerializer : q9.y<DepositQRCodeGenerated> {

    /**
     * The 9 here equals the number of k calls. Indices follow the call order, so reordering them
     * shifts the numbers used in b, c and d.
     */
    private val descriptor: o9.g_2 =
        q9.V_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositQRCodeGenerated", this, 9).apply {
            // "cashierVersion" is camelCase while "applicable_platforms" is snake_case. Each key
            // is kept exactly as written.
            k("cashierVersion", false)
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

    override fun b(encoder: s9.y, value: DepositQRCodeGenerated) {
        val compositeEncoder: p9.b_2 =
            encoder.d(descriptor)

        compositeEncoder.c(
            descriptor,
            0,
            q9.h0_2.a,
            value.cashierVersion,
        )
        // The non-null string element is written through the concrete encoder type
        (compositeEncoder as s9.y).v(
            descriptor,
            1,
            value.name,
        )
        compositeEncoder.c(
            descriptor,
            2,
            q9.h0_2.a,
            value.action,
        )
        compositeEncoder.c(
            descriptor,
            3,
            q9.h0_2.a,
            value.category,
        )
        compositeEncoder.c(
            descriptor,
            4,
            q9.h0_2.a,
            value.label,
        )
        compositeEncoder.c(
            descriptor,
            5,
            q9.h0_2.a,
            value.destinations,
        )
        compositeEncoder.c(
            descriptor,
            6,
            q9.h0_2.a,
            value.applicablePlatforms,
        )
        compositeEncoder.c(
            descriptor,
            7,
            q9.g_2.a,
            value.conversion,
        )
        compositeEncoder.c(
            descriptor,
            8,
            q9.h0_2.a,
            value.owner,
        )
        compositeEncoder.a(descriptor)
    }

    override fun c(): Array<m9.a_2<*>> {
        // Entry 1 (name) is the only one not wrapped in n9.a_2.b, matching the v and y calls used
        // for name in b and d.
        return arrayOf(
            n9.a_2.b(q9.h0_2.a),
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

    override fun d(decoder: p9.c_2): DepositQRCodeGenerated {
        val compositeDecoder: p9.a_2 =
            decoder.m(descriptor)

        var shouldDecodeElement = true

        // Bit n of i is set when element n is read. For example, owner at index 8 sets 0x100, and
        // all 9 elements give 0x1FF.
        var i = 0
        var cashierVersion: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        while (shouldDecodeElement) {
            // -1 ends the loop, and any index above 8 throws m9.i. Elements may arrive in any
            // order.
            val elementIndex = compositeDecoder.z(descriptor)
            when (elementIndex) {
                -1 -> shouldDecodeElement = false
                0 -> {
                    i = i or 0x01
                    cashierVersion = compositeDecoder.c(
                        descriptor,
                        0,
                        q9.h0_2.a,
                        cashierVersion,
                    )
                }
                1 -> {
                    i = i or 0x02
                    // This element is read with y, without a serializer or a previous value.
                    name = compositeDecoder.y(
                        descriptor,
                        1,
                    )
                }
                2 -> {
                    i = i or 0x04
                    action = compositeDecoder.c(
                        descriptor,
                        2,
                        q9.h0_2.a,
                        action,
                    )
                }
                3 -> {
                    i = i or 0x08
                    category = compositeDecoder.c(
                        descriptor,
                        3,
                        q9.h0_2.a,
                        category,
                    )
                }
                4 -> {
                    i = i or 0x10
                    label = compositeDecoder.c(
                        descriptor,
                        4,
                        q9.h0_2.a,
                        label,
                    )
                }
                5 -> {
                    i = i or 0x20
                    destinations = compositeDecoder.c(
                        descriptor,
                        5,
                        q9.h0_2.a,
                        destinations,
                    )
                }
                6 -> {
                    i = i or 0x40
                    applicablePlatforms = compositeDecoder.c(
                        descriptor,
                        6,
                        q9.h0_2.a,
                        applicablePlatforms,
                    )
                }
                7 -> {
                    i = i or 0x80
                    conversion = compositeDecoder.c(
                        descriptor,
                        7,
                        q9.g_2.a,
                        conversion,
                    )
                }
                8 -> {
                    i = i or 0x100
                    owner = compositeDecoder.c(
                        descriptor,
                        8,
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

        // Fields that were never read are still null here. seen1 records which ones were read.
        return DepositQRCodeGenerated(
            seen1 = i,
            cashierVersion = cashierVersion,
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
