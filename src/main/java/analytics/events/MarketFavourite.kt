/*
 * A @Serializable AnalyticsEvent whose marketName, sportID and name must be non-null; the other
 * fields accept null, and applicablePlatforms is encoded under the key applicable_platforms.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketFavourite(
    val marketName: String,
    val sportID: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    @SerialName("destinations")
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent()
