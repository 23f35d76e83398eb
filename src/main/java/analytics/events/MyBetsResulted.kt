/*
 * Analytics event made of a required name and seven nullable fields, with a plugin-generated
 * serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class MyBetsResulted(
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val conversion: Boolean?,
  val owner: String?
) : AnalyticsEvent()
