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
        /** One serializer per element, by element index; the serializer reads the non-builtin ones from here. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.ShareStakeToggleEnum", ShareStakeToggleEnum.values())) as Array<KSerializer<Any>>
    }
}
