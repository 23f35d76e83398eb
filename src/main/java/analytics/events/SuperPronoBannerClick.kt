/*
 * Carries a banner-click analytics event with a numeric round id, a string id and the common event
 * fields, serialized by its named custom serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = SuperPronoBannerClickSerializer::class)
data class SuperPronoBannerClick(
        val roundID: Int,
        val betRadarID: String,

        val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val conversion: Boolean?, val owner: String?) : AnalyticsEvent()
