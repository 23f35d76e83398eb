package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Elements are numbered in declaration order, so gameCategory and darklyExpId take indices 0
 * and 1, ahead of name.
 */
@Serializable
data class JackpotLogo(
  @SerialName("gameCategory") val gameCategory: String,
  @SerialName("darklyExpId") val darklyExpId: String?,
  @SerialName("name") val name: String,
  @SerialName("action") val action: String?,
  @SerialName("category") val category: String?,
  @SerialName("label") val label: String?,
  @SerialName("destinations") val destinations: String?,
  @SerialName("applicable_platforms") val applicablePlatforms: String?,
  @SerialName("conversion") val conversion: Boolean?,
  @SerialName("owner") val owner: String?,
) : AnalyticsEvent()
