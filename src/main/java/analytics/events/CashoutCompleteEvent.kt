package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class CashoutCompleteEvent(
    val intentId: String,
    val ticketId: String,
    val cashoutSource: String,
    val result: String,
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
     * Replaces the data class default toString. It prints "CashoutComplete" instead of the class
     * name and lists fields by their Kotlin property names.
     */
    override fun toString(): String =
        "CashoutComplete(intentId=$intentId, ticketId=$ticketId, cashoutSource=$cashoutSource, result=$result, " +
            "name=$name, action=$action, category=$category, label=$label, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
