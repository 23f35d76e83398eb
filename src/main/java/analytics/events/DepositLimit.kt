/*
 * Holds an analytics event payload of eleven properties; none has a default, so its generated
 * serializer treats every property as required, and applicablePlatforms maps to the key
 * applicable_platforms.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositLimit")
data class DepositLimit(
  val eventAction: String,
  val source: String?,
  val eventLabel: String?,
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
