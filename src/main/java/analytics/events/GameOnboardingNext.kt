/*
 * Declares the GameOnboardingNext analytics event; its plugin-generated serializer maps
 * applicablePlatforms to the applicable_platforms key.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameOnboardingNext(
    val step: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent()
