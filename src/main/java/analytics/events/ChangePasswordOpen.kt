/*
 * Serializable AnalyticsEvent subclass with a required name and seven nullable fields, action
 * through owner.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordOpen(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
): AnalyticsEvent()
