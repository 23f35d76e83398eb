/*
 * Defines a serializable analytics event whose only extra field is the integer roundID, alongside
 * the shared fields it overrides from EventFields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class SuperPronoAnswerClick(
  val roundID: Int,
  override val name: String,
  override val action: String?,
  override val category: String?,
  override val label: String?,
  override val destinations: String?,
  override val applicablePlatforms: String?,
  override val conversion: Boolean?,
  override val owner: String?,
) : AnalyticsEvent(), EventFields {
  companion object
}
