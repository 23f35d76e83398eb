/*
 * Declares an analytics event whose eight properties serialize under their @SerialName keys. With
 * no defaults, all eight keys are required when decoding, and only name must be non-null.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordClickSetPassword(
  @SerialName("name") val name: String,
  @SerialName("action") val action: String?,
  @SerialName("category") val category: String?,
  @SerialName("label") val label: String?,
  @SerialName("destinations") val destinations: String?,
  @SerialName("applicable_platforms") val applicablePlatforms: String?,
  @SerialName("conversion") val conversion: Boolean?,
  @SerialName("owner") val owner: String?,
  ) : AnalyticsEvent()
