/*
 * Holds an analytics event payload: the current theme, a new-install flag and the default theme,
 * alongside the shared event fields it overrides from its supertypes.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppStartupTheme(
    val theme: String,
    @SerialName("new_install") val newInstall: Boolean,
    @SerialName("default_theme") val defaultTheme: String,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    @SerialName("applicable_platforms") override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields { companion object }
