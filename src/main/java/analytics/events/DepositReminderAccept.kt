/*
 * A serializable event consisting only of the EventFields overrides: a required name and seven
 * nullable values.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class DepositReminderAccept(
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields {
    public companion object
}
