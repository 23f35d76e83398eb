/*
 * Carries the values of a deposit-attempt analytics event. Amount and currency are kept as plain
 * strings, beside the name and nullable fields shared by the other events here.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * Serialization goes through the custom serializer named in this annotation.
 */
@Serializable(with = NuveiCashierPaymentsDepositAttemptSerializer::class)
data class NuveiCashierPaymentsDepositAttempt(

      /**
     * Event action
     */
    val eventAction: String,

      /**
     * Event label
     */
    val eventLabel: String,

    val cd3: String,

      /**
     * Currency
     */
    val currency: String,

      /**
     * Deposit amount
     */
    val depositAmount: String,

    val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val conversion: Boolean?, val owner: String?) : AnalyticsEvent()
