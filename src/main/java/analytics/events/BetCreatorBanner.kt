/*
 * An AnalyticsEvent whose source, number and name are required while the other seven fields may be
 * null; @Serializable makes it encodable.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class BetCreatorBanner(
  val source: String,
  val number: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val conversion: Boolean?,
  val owner: String?
): AnalyticsEvent() {
  companion object
}
