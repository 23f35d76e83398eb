@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.TicketDetailsBetsPositionEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Written from TicketDetailsBetsPositionSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class TicketDetailsBetsPosition(
    val value: TicketDetailsBetsPositionEnum,
) : SocialElement() {
    companion object {
        /** One serializer per element, by element index; the serializer reads the non-builtin ones from here. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.TicketDetailsBetsPositionEnum", TicketDetailsBetsPositionEnum.values())) as Array<KSerializer<Any>>
    }
}
