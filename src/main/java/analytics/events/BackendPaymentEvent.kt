/*
 * Holds one payment analytics event as an immutable data class for kotlinx.serialization. The
 * eleven payment properties use their own names as serial names, and the eight common event
 * properties get explicit snake_case names. No property has a default, so decoding needs every
 * key, even for the nullable ones.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class BackendPaymentEvent(
  public val transactionId: String,
  public val customerId: String,
  public val amount: String,
  public val currency: String,
  public val status: String,
  public val paymentProvider: String,
  public val providerReason: String,
  public val paymentMethod: String,
  public val errorCode: String,
  public val acquirer: String,
  public val paymentType: String,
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
  /**
   * The serialization plugin puts serializer() on this companion, and it also gives extensions a
   * Companion to attach to.
   */
  public companion object;
}
