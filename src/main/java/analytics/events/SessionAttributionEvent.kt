@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.SessionAttributionType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Written from SessionAttributionEventSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class SessionAttributionEvent(
    val sessionAttributionType: SessionAttributionType,
    val attributionContent: AttributionContent,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    companion object {
        /** Element serializers that are not built in, by element index; the serializer reads them from here. */
        val childSerializers: Array<KSerializer<*>> = arrayOf(createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.SessionAttributionType", SessionAttributionType.values()), AttributionContent.serializer())
    }
}
