/*
 * Holds a cashier-interaction analytics event with three required strings (eventAction, eventLabel
 * and cd3) ahead of the shared fields; toString drops the Event suffix.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * No custom serializer is named, so the plugin generates one keyed by these property names.
 */
@Serializable
data class NuveiCashierInteractionEvent(
	val eventAction: String,
	val eventLabel: String,
	val cd3: String,
	override val name: String,
	override val action: String?,
	override val category: String?,
	override val label: String?,
	override val destinations: String?,
	override val applicablePlatforms: String?,
	override val conversion: Boolean?,
	override val owner: String?,
): AnalyticsEvent(), EventFields {
	// The string form names the event without the class suffix
	override fun toString(): String =
		"NuveiCashierInteraction(eventAction=$eventAction, eventLabel=$eventLabel, cd3=$cd3, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
