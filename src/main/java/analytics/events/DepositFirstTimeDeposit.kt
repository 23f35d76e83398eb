/*
 * Carries a first-time-deposit analytics event as an AnalyticsEvent. Every value is a string, the
 * amount and balance included, except the nullable conversion flag, and only applicablePlatforms
 * is renamed on the wire, to applicable_platforms.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DepositFirstTimeDeposit(
    val cashierVersion: String?,
    val depositStatus: String,
    val depositAmount: String,
    val event: String,
    val hashEmail: String,
    val balance: String,
    val transactionId: String,
    val depositMethod: String,
    val transactionProvider: String,
    val currency: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
): AnalyticsEvent() {
    companion object
}
