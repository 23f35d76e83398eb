/*
 * Defines a serializable AnalyticsEvent whose only required fields are transactionId and name;
 * applicablePlatforms is keyed applicable_platforms.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DepositOnlineErrors(
    val cashierVersion: String?,
    val transactionId: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
