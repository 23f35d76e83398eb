/*
 * Holds an analytics event payload whose generated serializer writes applicablePlatforms under
 * applicable_platforms and, since no property has a default, treats all nine properties as
 * required, nullable ones included.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetCreatorRangeMax")
data class BetCreatorRangeMax(
    val odd: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
): AnalyticsEvent()
