/*
 * Defines one analytics event as a serializable AnalyticsEvent; only odd and name are required,
 * and applicablePlatforms is keyed applicable_platforms.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BetCreatorRangeMin(
    val odd: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
