/*
 * Holds CSChatOpen's eight common event properties under explicit serial names. With no defaults,
 * decoding needs every key, and every value except name may be null.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class CSChatOpen(
  @SerialName("name")
  public val name: String,
  @SerialName("action")
  public val action: String?,
  @SerialName("category")
  public val category: String?,
  @SerialName("label")
  public val label: String?,
  @SerialName("destinations")
  public val destinations: String?,
  @SerialName("applicable_platforms")
  public val applicablePlatforms: String?,
  @SerialName("conversion")
  public val conversion: Boolean?,
  @SerialName("owner")
  public val owner: String?,
) : AnalyticsEvent() {
  public companion object;
}
