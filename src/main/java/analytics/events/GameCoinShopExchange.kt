package analytics.events

import kotlinx.serialization.Serializable

/**
 * No defaults, so every property is required; the keys are GameCoinShopExchangeSerializer's, for
 * example applicable_platforms.
 */
@Serializable(with = GameCoinShopExchangeSerializer::class)
data class GameCoinShopExchange(val type: String, val amount: Int, val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val conversion: Boolean?, val owner: String?) : AnalyticsEvent()
