/*
 * Holds one analytics event: five event-specific String properties plus the shared fields it
 * overrides from EventFields. It extends AnalyticsEvent. @SerialName binds each property to its
 * wire key, so depositAmount travels as deposit_amount and applicablePlatforms as
 * applicable_platforms.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All five event-specific properties are non-null Strings, so building or decoding the event needs
 * each of them; currency and deposit amount are kept as text, not numbers.
 */
@Serializable
public data class NuveiCashierPaymentsDepositPendingEvent(
        @SerialName(value = "eventAction")
        val eventAction: String,
        @SerialName(value = "eventLabel")
        val eventLabel: String,
        @SerialName(value = "cd3")
        val cd3: String,
        @SerialName(value = "currency")
        val currency: String,
        @SerialName(value = "deposit_amount")
        val depositAmount: String,
        @SerialName(value = "name")
        override val name: String,
        @SerialName(value = "action")
        override val action: String?,
        @SerialName(value = "category")
        override val category: String?,
        @SerialName(value = "label")
        override val label: String?,
        @SerialName(value = "destinations")
        override val destinations: String?,
        @SerialName(value = "applicable_platforms")
        override val applicablePlatforms: String?,
        @SerialName(value = "conversion")
        override val conversion: Boolean?,
        @SerialName(value = "owner")
        override val owner: String?,
) : AnalyticsEvent(), EventFields {
    // Reports the event's own name rather than the class name
    override fun toString(): String =
        "NuveiCashierPaymentsDepositPending(eventAction=$eventAction, eventLabel=$eventLabel, cd3=$cd3, " +
            "currency=$currency, depositAmount=$depositAmount, name=$name, action=$action, category=$category, " +
            "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
            "conversion=$conversion, owner=$owner)"

    public companion object
}
