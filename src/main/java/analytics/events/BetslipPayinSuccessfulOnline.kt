package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class BetslipPayinSuccessfulOnline(
  public val eventLabel: String,
  public val darklyExpId: String?,
  public val stake: Int,
  public val betslipType: String,
  public val method: String,
  @SerialName("number_of_bets")
  public val numberOfBets: Int,
  @SerialName("ticket_id")
  public val ticketId: String,
  public val bonusName: String?,
  public val marketName: String?,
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
  /**
   * The serialization plugin adds serializer() to this companion.
   */
  public companion object
}
