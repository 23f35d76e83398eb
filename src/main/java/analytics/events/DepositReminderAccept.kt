package analytics.events

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every key, even for null values.
 */
@Serializable
public data class DepositReminderAccept(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    public companion object
}
