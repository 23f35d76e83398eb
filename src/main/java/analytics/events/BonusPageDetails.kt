/*
 * Carries an AnalyticsEvent's fields. The serialization plugin generates its serializer, which
 * keys each property by its name except applicablePlatforms, written as applicable_platforms; with
 * no defaults, every key is required.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class BonusPageDetails(
  public val eventAction: String,
  public val eventLabel: String,
  public val bonusName: String,
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  @SerialName("applicable_platforms")
  public val applicablePlatforms: String?,
  public val conversion: Boolean?,
  public val owner: String?,
) : AnalyticsEvent() {
  public companion object
}
