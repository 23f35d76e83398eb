/*
 * Declares a serializable AnalyticsEvent in which only name is non-null; darklyExpId and every
 * other field may be null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class GameJackpotSwipe(
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    companion object
}
