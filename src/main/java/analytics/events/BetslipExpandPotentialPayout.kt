/*
 * A serializable analytics event requiring eventLabel, bonusName and name strings, with optional
 * action, category, label, destinations, applicablePlatforms, conversion and owner values.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class BetslipExpandPotentialPayout(
    val eventLabel: String,
    val bonusName: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
