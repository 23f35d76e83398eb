/*
 * Holds one analytics event whose payload pairs stake, bet count, ticket and bet details with the
 * common EventFields properties it overrides. @Serializable has the plugin derive its serializer
 * from the constructor.
 */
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
