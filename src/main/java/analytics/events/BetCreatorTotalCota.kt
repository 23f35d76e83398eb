/*
 * Declares a serializable analytics event whose odd and name are required strings and whose
 * remaining fields may be null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class BetCreatorTotalCota(
    val odd: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent()
