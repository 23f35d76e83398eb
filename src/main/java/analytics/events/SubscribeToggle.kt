@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.SubscribeToggleEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Written from SubscribeToggleSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class SubscribeToggle(
    val value: SubscribeToggleEnum,
) : SocialToggle() {
    companion object {
        /** Element serializers that are not built in, by element index; the serializer reads them from here. */
        val childSerializers: Array<KSerializer<*>> = arrayOf(createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.SubscribeToggleEnum", SubscribeToggleEnum.values()))
    }
}
