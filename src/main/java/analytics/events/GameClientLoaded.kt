/*
 * Declares an analytics event whose only non-null property is name, with its serializer generated
 * by the kotlinx.serialization plugin from @Serializable.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class GameClientLoaded(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
