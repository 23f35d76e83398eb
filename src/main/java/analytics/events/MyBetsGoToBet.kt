/*
 * Analytics event holding only the shared fields: name is required, the others are nullable, and
 * @Serializable handles serialization.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class MyBetsGoToBet(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
