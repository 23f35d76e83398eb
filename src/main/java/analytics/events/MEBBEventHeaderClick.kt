/*
 * Holds one analytics event as a serializable data class extending AnalyticsEvent;
 * applicablePlatforms uses the key applicable_platforms, and action through owner are nullable.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class MEBBEventHeaderClick(val matchId: String, val position: Int,
    val newState: String, val name: String, val action: String?, val category: String?,
    val label: String?, val destinations: String?, @SerialName(value="applicable_platforms")
    val applicablePlatforms: String?, val conversion: Boolean?, val owner: String?) :
    AnalyticsEvent() {
  public companion object
}
