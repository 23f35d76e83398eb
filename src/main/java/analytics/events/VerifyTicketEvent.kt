/*
 * Holds an analytics event with four required strings (ticketId, type, status, name), nullable
 * origin and darklyExpId, and the optional shared attributes; @Serializable makes it encodable
 * with kotlinx.serialization.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class VerifyTicketEvent(
  val ticketId: String,
  val type: String,
  val status: String,
  val origin: String?,
  val darklyExpId: String?,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val conversion: Boolean?,
  val owner: String?,
) : AnalyticsEvent() {
    /**
     * The label omits the Event suffix of the class name, and properties appear in constructor
     * order, with nulls printed as null.
     */
    override fun toString(): String =
        "VerifyTicket(ticketId=$ticketId, type=$type, status=$status, origin=$origin, " +
            "darklyExpId=$darklyExpId, name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, " +
            "owner=$owner)"

    companion object
  }
