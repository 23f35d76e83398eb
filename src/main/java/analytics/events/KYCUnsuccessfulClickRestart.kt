/*
 * Carries an analytics event with no fields beyond the shared eight. name is the only non-null
 * one, and each property is written under the snake_case key given in its SerialName.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class KYCUnsuccessfulClickRestart(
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
