/*
 * A serializable event with three required strings of its own (toggleAction, eventLabel,
 * bonusName) plus the EventFields overrides, of which only name is non-null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class BetslipBonusToggle(
    public val toggleAction: String,
    public val eventLabel: String,
    public val bonusName: String,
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
