/*
 * Declares an analytics event type that kotlinx.serialization can encode, with one required name
 * string and seven nullable descriptive properties.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class AdditionalDocumentIntent(
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val conversion: Boolean?,
  public val owner: String?
) : AnalyticsEvent() {
  public companion object 
}
