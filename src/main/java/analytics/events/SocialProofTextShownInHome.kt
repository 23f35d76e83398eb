/*
 * Serializable analytics event that adds a required variant string before the shared name and
 * nullable metadata fields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class SocialProofTextShownInHome(
    val variant: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
