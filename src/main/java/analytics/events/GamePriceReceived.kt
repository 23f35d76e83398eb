/*
 * Holds a game-price analytics event: a required type and name, plus nullable fields, with
 * applicablePlatforms written under applicable_platforms.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GamePriceReceived(
    val type: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
): AnalyticsEvent() {
    companion object
}
