package analytics.events

import kotlinx.serialization.Serializable

/**
 * The constructor has no defaults, so missionId and every nullable property must be present when
 * decoding.
 */
@Serializable
public data class LoyaltyMissionView(val missionId: String, val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val conversion: Boolean?, val owner: String?) : AnalyticsEvent() {
	public companion object {
	}
}
