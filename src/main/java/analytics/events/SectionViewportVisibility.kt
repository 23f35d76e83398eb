/*
 * Holds one analytics event as a serializable data class: sectionName and name are required, and
 * seven properties are nullable.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
internal data class SectionViewportVisibility(
    val sectionName: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
