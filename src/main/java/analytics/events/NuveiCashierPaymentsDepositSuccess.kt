/*
 * Holds one analytics event whose own fields eventAction, eventLabel, cd3, currency and
 * depositAmount are all non-null Strings, the amount included, alongside the shared fields it
 * overrides from EventFields; it is @Serializable.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class NuveiCashierPaymentsDepositSuccess(
    val eventAction: String,
    val eventLabel: String,
    val cd3: String,
    val currency: String,
    val depositAmount: String,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?
) : AnalyticsEvent(), EventFields {
    companion object
}
