/*
 * Carries an AnalyticsEvent's fields with a plugin-generated serializer. With no default values,
 * every key is required, nullable ones included, and applicablePlatforms is keyed
 * applicable_platforms.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ForgotPasswordGetIDIFrame(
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
