/*
 * Declares an analytics event with required from and name strings and optional descriptive fields,
 * serialized by GameCoinShopOpenSerializer. applicablePlatforms is annotated with the SerialName
 * applicable_platforms.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = GameCoinShopOpenSerializer::class)
data class GameCoinShopOpen(
    val from: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {

    companion object;
}
