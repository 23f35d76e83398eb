/*
 * Serializable AnalyticsEvent record with a required name and seven nullable attributes, whose
 * property names become the encoded keys.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class DepositReminderClosed(
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val conversion: Boolean?,
  public val owner: String?,
) : AnalyticsEvent()
