/*
 * Declares the PlayerCashierAccordionClosed analytics event, with a required cashier version and
 * name plus seven nullable tracking fields, serializable through kotlinx.serialization.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class PlayerCashierAccordionClosed(
    val cashierVersion: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
