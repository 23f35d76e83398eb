/*
 * Holds a serializable analytics event whose four own fields are all nullable, so name is its only
 * property that must be non-null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class WelcomeBonusBonus(
    val bonus: String?,
    val welcomeOfferVersion: String?,
    val eventAction: String?,
    val eventLabel: String?,

    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?
): AnalyticsEvent(), EventFields {
    /**
     * The empty companion is the target for the plugin-generated serializer() lookup.
     */
    public companion object
}
