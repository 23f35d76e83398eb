@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.Status
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Written from OfferOpenSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class OfferOpenEvent(
    val screenName: String?,
    val sportId: String?,
    val categoryId: String?,
    val competitionId: String?,
    val tournamentId: String?,
    val matchId: String?,
    val competitionStatus: Status?,
    val matchStatus: Status?,
    val offsetIndex: Int?,
    val numberOfItems: Int?,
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
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, null, null, null, null, createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.Status", Status.values()), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.Status", Status.values()), null, null, null, null, null, null, null, null, null, null)
    }
}
