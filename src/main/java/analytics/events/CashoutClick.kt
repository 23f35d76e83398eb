@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.CashoutConfirmOutcome
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Written from CashoutClickSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class CashoutClick(
    val ticketCashoutPayout: Float,
    val cashoutConfirmOutcome: CashoutConfirmOutcome,
    val rejectionReason: String,
    val ticketCode: String,
    val clickValue: String,
    val type: String,
) : ClickPayload() {
    companion object {
        /** One serializer per element, by element index; the serializer reads the non-builtin ones from here. */
        @Suppress("UNCHECKED_CAST")
        val fieldSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(Float.serializer(), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.CashoutConfirmOutcome", CashoutConfirmOutcome.values()), String.serializer(), String.serializer(), String.serializer(), String.serializer()) as Array<KSerializer<Any>>
    }
}
