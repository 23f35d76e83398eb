package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BottomMenuInteraction(
    val eventLabel: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() { companion object }
