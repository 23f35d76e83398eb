/*
 * Declares an analytics event with a required step and name plus nullable common fields. None has
 * a default, so the plugin-built serializer treats every key as required, even for nullable
 * values.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PE162OnboardingSurveyDropped(
    @SerialName("step")
    val step: String,
    @SerialName("name")
    val name: String,
    @SerialName("action")
    val action: String?,
    @SerialName("category")
    val category: String?,
    @SerialName("label")
    val label: String?,
    @SerialName("destinations")
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    @SerialName("conversion")
    val conversion: Boolean?,
    @SerialName("owner")
    val owner: String?,
) : AnalyticsEvent()
