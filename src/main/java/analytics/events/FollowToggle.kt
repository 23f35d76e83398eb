@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.FollowToggleEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Written from FollowToggleSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class FollowToggle(
    val value: FollowToggleEnum,
) : SocialToggle() {
    companion object {
        /** Element serializers that are not built in, by element index; the serializer reads them from here. */
        fun typeSerializers(): Array<KSerializer<*>> = arrayOf(createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.FollowToggleEnum", FollowToggleEnum.values()))
    }
}
