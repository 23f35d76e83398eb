/*
 * Holds one serializable analytics event: an Int match count and three strings of its own, then
 * eight common fields that override members of EventFields, with @Serializable letting the
 * compiler plugin build its serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class MEBBSummary(
  public val matchCount: Int,
  public val matchWithOddsList: String,
  public val newState: String,
  public val odd: String,
  public override val name: String,
  public override val action: String?,
  public override val category: String?,
  public override val label: String?,
  public override val destinations: String?,
  public override val applicablePlatforms: String?,
  public override val conversion: Boolean?,
  public override val owner: String?,
) : AnalyticsEvent(), EventFields
