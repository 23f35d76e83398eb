/*
 * Holds one analytics event for applied live-casino filters: a LiveCasinoFilter value and a filter
 * string, both required, plus a required name and seven nullable properties. The plugin can
 * serialize this class only if LiveCasinoFilter is itself serializable.
 */
package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.LiveCasinoFilter
import kotlinx.serialization.Serializable

@Serializable
data class LiveCasinoFiltersApplied(
    val liveCasinoFilter: LiveCasinoFilter,
    val filterValue: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
