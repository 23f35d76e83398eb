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
        /** Element serializers that are not built in, by element index; the serializer reads them from here. */
        val serializers: Array<KSerializer<*>> = arrayOf(createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.BettingRoomFiltersEnum", BettingRoomFiltersEnum.values()))
    }
}
