@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BettingRoomFiltersEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Written from BettingRoomFiltersSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class BettingRoomFiltersElement(
    val value: BettingRoomFiltersEnum,
) : SocialElement() {
    companion object {
        /** One serializer per element, by element index; the serializer reads the non-builtin ones from here. */
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.BettingRoomFiltersEnum", BettingRoomFiltersEnum.values())) as Array<KSerializer<Any>>
    }
}
