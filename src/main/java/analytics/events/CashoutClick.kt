@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.CashoutConfirmOutcome
import kotlinx.serialization.KSerializer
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
        /** Element serializers that are not built in, by element index; the serializer reads them from here. */
        val fieldSerializers: Array<KSerializer<*>?> = arrayOf(null, createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.CashoutConfirmOutcome", CashoutConfirmOutcome.values()), null, null, null, null)
    }
}
