/*
 * Carries an AnalyticsEvent's fields. The plugin-generated serializer keys properties by their
 * Kotlin names, such as gameCategory and darklyExpId, except applicable_platforms, and requires
 * every key since none has a default.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class JackpotTotal(
  public val gameCategory: String,
  public val darklyExpId: String?,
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
