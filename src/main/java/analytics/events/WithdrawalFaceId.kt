/*
 * Analytics event with required eventAction, eventLabel, timestamp and name plus seven nullable
 * fields; timestamp is a plain String with no format enforced here.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawalFaceId(
    val eventAction: String,
    val eventLabel: String,
    val timestamp: String,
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
