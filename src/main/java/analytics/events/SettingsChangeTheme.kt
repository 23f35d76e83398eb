/*
 * Declares a theme-change event in which newTheme uses the key new_theme. No field has a default,
 * so each of the nine keys is required when decoding.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SettingsChangeTheme(
    @SerialName("new_theme") val newTheme: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
