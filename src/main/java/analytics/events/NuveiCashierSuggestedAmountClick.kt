package analytics.events

import kotlinx.serialization.Serializable

/**
 * Constructor order fixes the generated element indices. Reordering the properties changes them.
 */
@Serializable
data class NuveiCashierSuggestedAmountClick(
    val eventAction: String,
    val eventLabel: String,
    val cd3: String,
    val selectedValue: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
