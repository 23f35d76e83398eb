/*
 * Declares the SearchResultsRefresh analytics event: a search term, a result count and a
 * SearchType, plus the shared name and nullable tracking fields, serialized with
 * kotlinx.serialization.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.SearchType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer

@Serializable
data class SearchResultsRefresh(
    val searchTerm: String,
    val resultsCount: Int,
    val searchType: SearchType,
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
        @JvmField
        val childSerializers = arrayOf<KSerializer<*>?>(
            null,
            null,
            createSimpleEnumSerializer(
                "com.norrivia.multiplatform.data.core.analytics.generated.SearchType",
                SearchType.values()
            ),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }
}
