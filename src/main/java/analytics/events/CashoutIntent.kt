/*
 * Holds a cashout analytics event: three required strings and a nullable darklyExpId, plus the
 * shared EventFields properties, encoded by CashoutIntentSerializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = CashoutIntentSerializer::class)
data class CashoutIntent(
    val intentId: String,
    val ticketId: String,
    val cashoutSource: String,
    val darklyExpId: String?,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields
