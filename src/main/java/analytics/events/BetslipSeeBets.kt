/*
 * Analytics event data class whose serializer the plugin derives. Only applicablePlatforms gets an
 * explicit serial name, "applicable_platforms", while every other property keeps its Kotlin name.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BetslipSeeBets(
    val type: String,
    val status: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
