/*
 * Holds one analytics event with four required match fields plus the shared name and nullable
 * metadata fields. The kotlinx plugin generates its serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class MEBBSummaryClear(
    val matchCount: Int,
    val matchWithOddsList: String,
    val matchWithStatusList: String,
    val odd: String,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
): AnalyticsEvent(), EventFields {
    companion object
}
