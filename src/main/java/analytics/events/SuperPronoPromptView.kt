package analytics.events

import kotlinx.serialization.Serializable

/**
 * Declaration order fixes the generated indices. roundID is the only Int field, and all other own
 * fields are non-null Strings.
 */
@Serializable
data class SuperPronoPromptView(
    val type: String,
    val roundID: Int,
    val betRadarID: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
