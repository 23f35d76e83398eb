@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ShareStakeToggleEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Written from ShareStakeToggleSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class ShareStakeToggleEvent(
    val value: ShareStakeToggleEnum,
) : SocialToggle() {
    companion object {
        /** Element serializers that are not built in, by element index; the serializer reads them from here. */
        val childSerializers: Array<KSerializer<*>> = arrayOf(createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.ShareStakeToggleEnum", ShareStakeToggleEnum.values()))
    }
}
