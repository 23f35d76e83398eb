/*
 * Holds an eight-property analytics event payload whose generated serializer expects all eight
 * keys, nulls included, and reads applicablePlatforms from the key applicable_platforms.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.norrivia.multiplatform.data.core.analytics.generated.Events.TabTickets")
data class TabTickets(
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
