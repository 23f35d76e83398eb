package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The keys new_install, default_theme and applicable_platforms differ from the property names.
 * Renaming a property leaves its encoded key unchanged.
 */
@Serializable
data class AppStartupTheme(
    val theme: String,
    @SerialName("new_install") val newInstall: Boolean,
    @SerialName("default_theme") val defaultTheme: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() { companion object }
