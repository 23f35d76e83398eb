package analytics.events

import kotlinx.serialization.Serializable

/**
 * Every property here lacks a default, so the generated serializer requires all of them, including
 * the nullable ones.
 */
@Serializable
data class NuveiCashierPaymentsDepositSuccess(
    val eventAction: String,
    val eventLabel: String,
    val cd3: String,
    val currency: String,
    val depositAmount: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent() {
    /**
     * This explicit companion lets code declare extensions on
     * NuveiCashierPaymentsDepositSuccess.Companion.
     */
    companion object
}
