/*
 * Declares the VerifyIdentityExit analytics event, with a nullable eventLabel, a required name,
 * kotlinx.serialization support and an empty companion object.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class VerifyIdentityExit(
    val eventLabel: String?,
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
