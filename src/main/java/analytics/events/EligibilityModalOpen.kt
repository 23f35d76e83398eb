package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable properties have no defaults, so each key is still required in input.
 */
@Serializable
public data class EligibilityModalOpen(
  public val gameClientId: String,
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
