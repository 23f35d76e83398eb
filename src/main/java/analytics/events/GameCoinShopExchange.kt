package analytics.events

import kotlinx.serialization.Serializable

/**
 * No defaults and no SerialName, so every property is required and its key is its Kotlin name, for
 * example applicablePlatforms.
 */
@Serializable
data class GameCoinShopExchange(val type: String, val amount: Int, val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val conversion: Boolean?, val owner: String?) : AnalyticsEvent()
