package analytics.events

import kotlinx.serialization.Serializable

/**
 * The four leading properties are required, and every inherited AnalyticsEvent property except
 * name may be null.
 */
@Serializable
data class NuveiCashierAlternativeVerification(
    val verificationStatus: String,
    val eventLabel: String,
    val methodStatus: String,
    val userPaymentOptionId: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
