package analytics.events

import kotlinx.serialization.Serializable

/**
 * canAfford is a plain Boolean and cannot be null. itemId and name are the required strings, and
 * the inherited fields stay nullable.
 */
@Serializable
data class LoyaltyRewardViewEvent(
	val itemId: String,
	val canAfford: Boolean,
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
		"LoyaltyRewardView(itemId=$itemId, canAfford=$canAfford, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
