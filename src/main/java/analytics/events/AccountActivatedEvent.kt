/*
 * Holds the shared analytics fields for an account-activation event; only name is non-null, and
 * toString prints AccountActivated instead of the class name.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * No custom serializer is given, so the plugin generates one keyed by these property names, for
 * example applicablePlatforms as written.
 */
@Serializable
data class AccountActivatedEvent(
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
		"AccountActivated(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
