/*
 * Holds one analytics event carrying a game client id alongside the overridden EventFields
 * properties. @Serializable lets the plugin derive its serializer.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only game_client_id and applicable_platforms are renamed. The other keys use the Kotlin property
 * names.
 */
@Serializable
public data class EligibilityModalOpen(
  @SerialName("game_client_id")
  public val gameClientId: String,
  public override val name: String,
  public override val action: String?,
  public override val category: String?,
  public override val label: String?,
  public override val destinations: String?,
  @SerialName("applicable_platforms")
  public override val applicablePlatforms: String?,
  public override val conversion: Boolean?,
  public override val owner: String?,
) : AnalyticsEvent(), EventFields {
  public companion object
}
