/*
 * Declares the serializable payload for one event: a required variant string followed by name and
 * the nullable action, category, label, destinations, applicable_platforms, conversion and owner
 * fields.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so every key, including the nullable ones, is marked required
 * by the generated serializer.
 */
@Serializable
data class PE162OnboardingSurveyVariantSeen(
    @SerialName("variant")
    val variant: String,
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
): AnalyticsEvent()
