/*
 * Analytics event whose serializer the kotlinx.serialization plugin generates, with the property
 * names as keys and no hand-written descriptor.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class GameHomeBanner(
  val bannerName: String,
  val position: Int,
  val platform: String,
  val darklyExpId: String?,
  val eventLabel: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val conversion: Boolean?,
  val owner: String?
) : AnalyticsEvent()
