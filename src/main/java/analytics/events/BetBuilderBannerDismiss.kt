/*
 * Holds one banner-dismiss analytics event as a serializable data class: sportId, tournamentId,
 * matchId, status and name are required, and the tracking fields and conversion flag may be null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class BetBuilderBannerDismiss(
    val sportId: String,
    val tournamentId: String,
    val matchId: String,
    val status: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
