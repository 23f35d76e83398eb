/*
 * Declares the Nuvei cashier redirect event as data: four required strings, a required name, and
 * seven optional fields.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * Attaches the named serializer; property order here need not match that serializer's element
 * order.
 */
@Serializable(NuveiCashierFlowRedirectPaymentMethodsEventSerializer::class)
data class NuveiCashierFlowRedirectPaymentMethods(
    val eventAction: String,
    val eventLabel: String,
    val cd3: String,
    val checkboxState: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent() {
    companion object
}
