/*
 * Analytics event with one required name and seven nullable fields, serializable through
 * kotlinx.serialization's @Serializable.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class VerifyMobileStart(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent() {
    companion object
}
