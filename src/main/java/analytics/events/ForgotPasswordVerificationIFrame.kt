/*
 * Holds one analytics event made only of the common fields: a required name plus nullable action,
 * category, label, destinations, applicable platforms, conversion flag and owner, each under its
 * snake_case key.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ForgotPasswordVerificationIFrame(
  @SerialName("name")
  val name: String,
  @SerialName("action")
  val action: String?,
  @SerialName("category")
  val category: String?,
  @SerialName("label")
  val label: String?,
  @SerialName("destinations")
  val destinations: String?,
  @SerialName("applicable_platforms")
  val applicablePlatforms: String?,
  @SerialName("conversion")
  val conversion: Boolean?,
  @SerialName("owner")
  val owner: String?,
) : AnalyticsEvent(){
  public companion object
}
