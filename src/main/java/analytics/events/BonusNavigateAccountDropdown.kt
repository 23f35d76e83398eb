/*
 * Declares an analytics event with nine properties serialized under their @SerialName keys. None
 * has a default, so every key must be present when decoding, though the seven nullable ones may
 * hold null.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BonusNavigateAccountDropdown(
  @SerialName("eventLabel") val eventLabel: String,
  @SerialName("name") val name: String,
  @SerialName("action") val action: String?,
  @SerialName("category") val category: String?,
  @SerialName("label") val label: String?,
  @SerialName("destinations") val destinations: String?,
  @SerialName("applicable_platforms") val applicablePlatforms: String?,
  @SerialName("conversion") val conversion: Boolean?,
  @SerialName("owner") val owner: String?,
) : AnalyticsEvent()
