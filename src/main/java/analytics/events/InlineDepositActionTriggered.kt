package analytics.events

import kotlinx.serialization.Serializable

/**
 * variant is the only event-specific field. It is non-null with no default, so decoding requires
 * it.
 */
@Serializable
data class InlineDepositActionTriggered(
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
