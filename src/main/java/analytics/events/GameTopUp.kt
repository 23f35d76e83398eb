package analytics.events

import kotlinx.serialization.Serializable

/**
 * The constructor has no defaults, so every property must be present when decoding, nullable ones
 * included.
 */
@Serializable
public data class GameTopUp(val url: String, val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val conversion: Boolean?, val owner: String?) : AnalyticsEvent() {
	public companion object {
	}
}
