package analytics.events

import kotlinx.serialization.Serializable

/**
 * eventAction and eventLabel sit alongside the inherited action and label as separate properties.
 * Each pair serializes under separate keys, and all three extra strings are required non-null.
 */
@Serializable
data class NuveiCashierInteractionEvent(
	val eventAction: String,
	val eventLabel: String,
	val cd3: String,
	val name: String,
	val action: String?,
	val category: String?,
	val label: String?,
	val destinations: String?,
	val applicablePlatforms: String?,
	val conversion: Boolean?,
	val owner: String?,
): AnalyticsEvent() {
	// The string form names the event without the class suffix
	override fun toString(): String =
		"NuveiCashierInteraction(eventAction=$eventAction, eventLabel=$eventLabel, cd3=$cd3, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
