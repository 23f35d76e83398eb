package analytics.events

import kotlinx.serialization.Serializable

/**
 * Carries only the shared fields. Name is the only non-null one; every other value may be null but
 * must still be supplied.
 */
@Serializable
data class AccountActivatedEvent(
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
		"AccountActivated(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
