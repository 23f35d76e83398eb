/*
 * Holds a loyalty-reward-view analytics event with itemId and canAfford ahead of the shared
 * fields; toString prints LoyaltyRewardView instead of the class name.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * Serialization is delegated to LoyaltyRewardViewSerializer, so keys and null handling are set
 * there rather than by these properties.
 */
@Serializable(with = LoyaltyRewardViewSerializer::class)
data class LoyaltyRewardViewEvent(
	val itemId: String,
	val canAfford: Boolean,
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
		"LoyaltyRewardView(itemId=$itemId, canAfford=$canAfford, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
