/*
 * Serializable AnalyticsEvent with required liveCasinoCategory and name strings and seven nullable
 * properties, all set through the primary constructor.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class LiveCasinoGameClick(
    val liveCasinoCategory: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
): AnalyticsEvent()
