/*
 * Defines the offer-open analytics event as a serializable data class whose properties follow its
 * serializer's element order. Its companion keeps a per-element serializer table that the
 * serializer consults. The file-level suppression is what lets the code call
 * createSimpleEnumSerializer, which lives in the library's internal package, to build the Status
 * enum serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.Status
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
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
    /**
     * childSerializers is a val, so the array is built once, on first access to the companion, and
     * every caller shares it. Indices 6 and 7 both hold a Status enum serializer built from
     * Status.values(). The unchecked cast only changes the array's static type.
     */
    companion object {
        /** One serializer per element, by element index; the serializer reads the non-builtin ones from here. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.Status", Status.values()), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.Status", Status.values()), Int.serializer(), Int.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Boolean.serializer(), String.serializer()) as Array<KSerializer<Any>>
    }
}
