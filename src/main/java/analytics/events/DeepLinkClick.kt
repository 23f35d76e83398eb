@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ProductType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Written from DeepLinkClickSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class DeepLinkClick(
    val productType: ProductType?,
    val deepLinkTitle: String?,
    val deepLink: String?,
    val contentId: String?,
    val position: Int?,
    val startTime: Long?,
    val endTime: Long?,
    val sectionRow: Int?,
    val type: String,
) : ClickPayload() {
    companion object {
        /** One serializer per element, by element index; the serializer reads the non-builtin ones from here. */
        @Suppress("UNCHECKED_CAST")
        val fieldSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.ProductType", ProductType.values()), String.serializer(), String.serializer(), String.serializer(), Int.serializer(), Long.serializer(), Long.serializer(), Int.serializer(), String.serializer()) as Array<KSerializer<Any>>
    }
}
