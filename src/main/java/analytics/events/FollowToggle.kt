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
        /** One serializer per element, by element index; the serializer reads the non-builtin ones from here. */
        @Suppress("UNCHECKED_CAST")
        fun typeSerializers(): Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.FollowToggleEnum", FollowToggleEnum.values())) as Array<KSerializer<Any>>
    }
}
