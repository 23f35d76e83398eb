/*
 * Holds one LoyaltyMissionView analytics event: a missionId plus overrides of the EventFields
 * properties, with @Serializable letting the plugin provide its serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class LoyaltyMissionView(val missionId: String, override val name: String, override val action: String?, override val category: String?, override val label: String?, override val destinations: String?, override val applicablePlatforms: String?, override val conversion: Boolean?, override val owner: String?) : AnalyticsEvent(), EventFields {
	public companion object {
	}
}
