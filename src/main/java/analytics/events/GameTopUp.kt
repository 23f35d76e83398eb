/*
 * Holds one GameTopUp analytics event: a url plus overrides of the EventFields properties;
 * @Serializable lets the plugin supply its serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class GameTopUp(val url: String, override val name: String, override val action: String?, override val category: String?, override val label: String?, override val destinations: String?, override val applicablePlatforms: String?, override val conversion: Boolean?, override val owner: String?) : AnalyticsEvent(), EventFields {
	public companion object {
	}
}
