/*
 * Serializable analytics event whose gameNavigationTab, eventLabel and name are non-null, while
 * darklyExpId and the remaining shared event fields are nullable.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class GamesCategoryChange(
    val gameNavigationTab: String,
    val darklyExpId: String?,
    val eventLabel: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
