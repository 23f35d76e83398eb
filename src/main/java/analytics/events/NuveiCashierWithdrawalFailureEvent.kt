package analytics.events

import kotlinx.serialization.Serializable

/**
 * Written from NuveiCashierWithdrawalFailureSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class NuveiCashierWithdrawalFailureEvent(
    val verificationStatus: String,
    val eventLabel: String,
    val methodStatus: String,
    val paymentMethod: String,
    val amount: String,
    val currency: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
