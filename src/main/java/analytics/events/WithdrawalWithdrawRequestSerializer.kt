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
 * Serializer for WithdrawalWithdrawRequest, with element indices 0–10. The numbering must match
 * across a(), b(), c() and d().
 */
object WithdrawalWithdrawRequestSerializer : y<WithdrawalWithdrawRequest> {
    /**
     * The 11 equals the number of k calls. The strings mix camelCase ("withdrawMethod",
     * "cashierVersion") with snake case ("applicable_platforms"). They pair with properties only
     * by position.
     */
    private val descriptor: o9.g_2 = V_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.WithdrawalWithdrawRequest", this@WithdrawalWithdrawRequestSerializer, 11).apply {
        k("amount", false)
        k("withdrawMethod", false)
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

    override fun a(): o9.g_2 {
        return descriptor
    }

    override fun b(encoder: s9y, value: WithdrawalWithdrawRequest) {
        val composite: b_2 = encoder.d(descriptor)
        composite.v(descriptor, 0, value.amount)
        composite.v(descriptor, 1, value.withdrawMethod)
        // cashierVersion is nullable even though it sits between required elements. It alone among
        // indices 0–3 goes through composite.c.
        composite.c(descriptor, 2, h0_2.a, value.cashierVersion)
        composite.v(descriptor, 3, value.name)
        composite.c(descriptor, 4, h0_2.a, value.action)
        composite.c(descriptor, 5, h0_2.a, value.category)
        composite.c(descriptor, 6, h0_2.a, value.label)
        composite.c(descriptor, 7, h0_2.a, value.destinations)
        composite.c(descriptor, 8, h0_2.a, value.applicablePlatforms)
        // conversion is the only Boolean? element, hence g_2.a.
        composite.c(descriptor, 9, g_2.a, value.conversion)
        composite.c(descriptor, 10, h0_2.a, value.owner)
        composite.a(descriptor)
    }

    /**
     * n9.a_2.b wraps indices 2 and 4–10. Index 3 (name) stays unwrapped because name is non-null.
     */
    override fun c(): Array<m9.a_2<*>> {
        return arrayOf(
            h0_2.a,
            h0_2.a,
            n9.a_2.b(h0_2.a),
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

    override fun d(decoder: c_2): WithdrawalWithdrawRequest {
        val composite: p9a_2 = decoder.m(descriptor)
        // One bit per element index read: index n sets 1 shl n. With all eleven present, i is
        // 2047. With only the required 0, 1 and 3 present, it is 11.
        var i = 0
        var conversion: Any? = null
        var owner: Any? = null
        var applicablePlatforms: Any? = null
        var destinations: Any? = null
        var label: Any? = null
        var category: Any? = null
        var action: Any? = null
        var name: Any? = null
        var cashierVersion: Any? = null
        var withdrawMethod: Any? = null
        var amount: Any? = null
        while (true) {
            // Indices may arrive in any order, and -1 ends the loop. An index outside 0–10 throws.
            val index = composite.z(descriptor)
            when (index) {
                0 -> {
                    amount = composite.y(descriptor, 0)
                    i = i or 1
                }
                1 -> {
                    withdrawMethod = composite.y(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    cashierVersion = composite.c(descriptor, 2, h0_2.a, cashierVersion)
                    i = i or 4
                }
                3 -> {
                    name = composite.y(descriptor, 3)
                    i = i or 8
                }
                4 -> {
                    action = composite.c(descriptor, 4, h0_2.a, action)
                    i = i or 16
                }
                5 -> {
                    category = composite.c(descriptor, 5, h0_2.a, category)
                    i = i or 32
                }
                6 -> {
                    label = composite.c(descriptor, 6, h0_2.a, label)
                    i = i or 64
                }
                7 -> {
                    destinations = composite.c(descriptor, 7, h0_2.a, destinations)
                    i = i or 128
                }
                8 -> {
                    applicablePlatforms = composite.c(descriptor, 8, h0_2.a, applicablePlatforms)
                    i = i or 256
                }
                9 -> {
                    conversion = composite.c(descriptor, 9, g_2.a, conversion)
                    i = i or 512
                }
                10 -> {
                    owner = composite.c(descriptor, 10, h0_2.a, owner)
                    i = i or 1024
                }
                -1 -> break
                else -> throw m9.i(index)
            }
        }
        composite.a(descriptor)
        // If amount, withdrawMethod or name never appeared, the non-null cast throws. The nullable
        // ones stay null when absent.
        return WithdrawalWithdrawRequest(
            i,
            amount as String,
            withdrawMethod as String,
            cashierVersion as String?,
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
