package analytics.events

import kotlinx.serialization.Serializable

/**
 * No parameter has a default value, so decoding requires every property, the nullable overrides
 * included.
 */
@Serializable
public data class MEBBSummary(
  public val matchCount: Int,
  public val matchWithOddsList: String,
  public val newState: String,
  public val odd: String,
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val conversion: Boolean?,
  public val owner: String?,
) : AnalyticsEvent()
