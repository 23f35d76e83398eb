/*
 * Holds the fields of one NuveiCashierWithdrawalRequestCreated event: five non-null strings,
 * amount and currency among them, then name and seven nullable fields. @Serializable supplies its
 * serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class NuveiCashierWithdrawalRequestCreated(
    val eventAction: String,
    val eventLabel: String,
    val wdRequestId: String,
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
