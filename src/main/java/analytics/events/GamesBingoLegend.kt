/*
 * Event data with one required name and seven nullable fields, encoded by
 * GamesBingoLegendSerializer, which the with argument names instead of the default serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = GamesBingoLegendSerializer::class)
data class GamesBingoLegend(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
