/*
 * Serializable AnalyticsEvent subtype carrying an integer roundID; roundID and name are
 * non-nullable, and the other seven properties are nullable.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class SuperPronoSubmit(
val roundID: Int,
val name: String,
val action: String?,
val category: String?,
val label: String?,
val destinations: String?,
val applicablePlatforms: String?,
val conversion: Boolean?,
val owner: String?
) : AnalyticsEvent()
