/*
 * Holds one cash-out completion analytics record: four event-specific strings next to the shared
 * event fields overridden from EventFields, with name the only non-nullable shared value.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through CashoutCompleteSerializer, so that object defines the wire keys
 * and field order.
 */
@Serializable(with = CashoutCompleteSerializer::class)
data class CashoutCompleteEvent(
    val intentId: String,
    val ticketId: String,
    val cashoutSource: String,
    val result: String,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields {
    /**
     * Prints under the label CashoutComplete, not the class name, and includes every property.
     */
    override fun toString(): String =
        "CashoutComplete(intentId=$intentId, ticketId=$ticketId, cashoutSource=$cashoutSource, result=$result, " +
            "name=$name, action=$action, category=$category, label=$label, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
