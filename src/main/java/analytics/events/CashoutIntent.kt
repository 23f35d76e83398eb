package analytics.events

import kotlinx.serialization.Serializable

/**
 * Encoding goes through CashoutIntentSerializer instead of a plugin-generated serializer, so
 * property changes here need matching changes there.
 */
@Serializable(with = CashoutIntentSerializer::class)
data class CashoutIntent(
    val intentId: String,
    val ticketId: String,
    val cashoutSource: String,
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
