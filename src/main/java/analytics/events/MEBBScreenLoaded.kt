/*
 * Holds the payload of one analytics event: a match count, a match id list, the required name,
 * optional text fields and an optional conversion flag.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class MEBBScreenLoaded(
        val matchCount: Int,
        val matchIdList: String,
        val name: String,
        val action: String?,
        val category: String?,
        val label: String?,
        val destinations: String?,
        val applicablePlatforms: String?,
        val conversion: Boolean?,
        val owner: String?,
) : AnalyticsEvent() {
    companion object
}
