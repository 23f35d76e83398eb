package analytics.events

import q9.V_2
import q9.g_2
import q9.h0_2
import q9.y

object DepositFirstTimeDepositSerializer : y {
    /**
     * The listing order fixes indices 0 to 17 for d, b and c, so inserting or moving one name
     * shifts every later index.
     */
    private val descriptor: o9.g_2 =
        V_2(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositFirstTimeDeposit",
            this,
            18,
        ).apply {
            // Element 0, cashierVersion, is nullable while elements 1 to 10 are not.
            k("cashierVersion", false)
            k("depositStatus", false)
            k("depositAmount", false)
            k("event", false)
            k("hashEmail", false)
            k("balance", false)
            k("transactionId", false)
            k("depositMethod", false)
            k("transactionProvider", false)
            k("currency", false)
            // From here on the elements repeat the tail shared with other events: name, then seven
            // nullable fields.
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

    override fun d(decoder: p9.c_2): DepositFirstTimeDeposit {
        val input = decoder.m(descriptor)
        var cashierVersion: String? = null
        var depositStatus: String? = null
        var depositAmount: String? = null
        var event: String? = null
        var hashEmail: String? = null
        var balance: String? = null
        var transactionId: String? = null
        var depositMethod: String? = null
        var transactionProvider: String? = null
        var currency: String? = null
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
        // The loop ends at index -1, and any index outside 0..17 throws.
        loop@ while (true) {
            when (val index = input.z(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // Being nullable, this element is read through c with the previous value
                    // rather than through y.
                    cashierVersion = input.c(descriptor, 0, h0_2.a, cashierVersion) as String?
                    found = found or 0b1
                }
                1 -> {
                    depositStatus = input.y(descriptor, 1)
                    found = found or 0b10
                }
                2 -> {
                    depositAmount = input.y(descriptor, 2)
                    found = found or 0b100
                }
                3 -> {
                    event = input.y(descriptor, 3)
                    found = found or 0b1000
                }
                4 -> {
                    hashEmail = input.y(descriptor, 4)
                    found = found or 0b10000
                }
                5 -> {
                    balance = input.y(descriptor, 5)
                    found = found or 0b100000
                }
                6 -> {
                    transactionId = input.y(descriptor, 6)
                    found = found or 0b1000000
                }
                7 -> {
                    depositMethod = input.y(descriptor, 7)
                    found = found or 0b10000000
                }
                8 -> {
                    transactionProvider = input.y(descriptor, 8)
                    found = found or 0b100000000
                }
                9 -> {
                    currency = input.y(descriptor, 9)
                    found = found or 0b1000000000
                }
                10 -> {
                    // The element called "name" is held in eventName and written back from
                    // value.name.
                    eventName = input.y(descriptor, 10)
                    found = found or 0b10000000000
                }
                11 -> {
                    action = input.c(descriptor, 11, h0_2.a, action) as String?
                    found = found or 0b100000000000
                }
                12 -> {
                    category = input.c(descriptor, 12, h0_2.a, category) as String?
                    found = found or 0b1000000000000
                }
                13 -> {
                    label = input.c(descriptor, 13, h0_2.a, label) as String?
                    found = found or 0b10000000000000
                }
                14 -> {
                    destinations = input.c(descriptor, 14, h0_2.a, destinations) as String?
                    found = found or 0b100000000000000
                }
                15 -> {
                    applicablePlatforms = input.c(descriptor, 15, h0_2.a, applicablePlatforms) as String?
                    found = found or 0b1000000000000000
                }
                16 -> {
                    conversion = input.c(descriptor, 16, g_2.a, conversion) as Boolean?
                    found = found or 0b10000000000000000
                }
                17 -> {
                    // Bit 17, worth 131072, is the highest used and fits well within an Int.
                    owner = input.c(descriptor, 17, h0_2.a, owner) as String?
                    found = found or 0b100000000000000000
                }
                else -> throw m9.i(index)
            }
        }
        input.a(descriptor)
        // found is passed first, and with all eighteen elements read it is 0b111111111111111111,
        // or 262143.
        return DepositFirstTimeDeposit(
            found,
            cashierVersion,
            depositStatus,
            depositAmount,
            event,
            hashEmail,
            balance,
            transactionId,
            depositMethod,
            transactionProvider,
            currency,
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
        value as DepositFirstTimeDeposit
        val output = encoder.d(descriptor)
        // Element 0 is written through c before the cast, matching its nullable read in d.
        output.c(descriptor, 0, h0_2.a, value.cashierVersion)
        val jsonOutput = output as s9.y
        // Elements 1 to 10 are non-null and written with v, and from 11 on the writes use c with
        // the same serializers as d.
        jsonOutput.v(descriptor, 1, value.depositStatus)
        jsonOutput.v(descriptor, 2, value.depositAmount)
        jsonOutput.v(descriptor, 3, value.event)
        jsonOutput.v(descriptor, 4, value.hashEmail)
        jsonOutput.v(descriptor, 5, value.balance)
        jsonOutput.v(descriptor, 6, value.transactionId)
        jsonOutput.v(descriptor, 7, value.depositMethod)
        jsonOutput.v(descriptor, 8, value.transactionProvider)
        jsonOutput.v(descriptor, 9, value.currency)
        jsonOutput.v(descriptor, 10, value.name)
        output.c(descriptor, 11, h0_2.a, value.action)
        output.c(descriptor, 12, h0_2.a, value.category)
        output.c(descriptor, 13, h0_2.a, value.label)
        output.c(descriptor, 14, h0_2.a, value.destinations)
        output.c(descriptor, 15, h0_2.a, value.applicablePlatforms)
        output.c(descriptor, 16, g_2.a, value.conversion)
        output.c(descriptor, 17, h0_2.a, value.owner)
        output.a(descriptor)
    }

    /**
     * Entries follow descriptor order, indices 0 and 11 to 17 are wrapped to match the nullable
     * fields, and 16 is the only Boolean.
     */
    override fun c(): Array<m9.a_2<*>> = arrayOf(
        n9.a_2.b(h0_2.a),
        h0_2.a,
        h0_2.a,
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
