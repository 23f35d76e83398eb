@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ProductType
import kotlinx.serialization.KSerializer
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
        /** Element serializers that are not built in, by element index; the serializer reads them from here. */
        val fieldSerializers: Array<KSerializer<*>> = arrayOf(createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.ProductType", ProductType.values()))
    }
}
