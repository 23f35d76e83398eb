/*
 * Holds one analytics event as a serializable data class: cashierVersion and name are required,
 * and the other seven properties may be null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
internal data class PlayerCashierAccordionOpen(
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
