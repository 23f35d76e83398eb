/*
 * Declares a @Serializable event with three required strings (usernameHash, eventStatus, name) and
 * optional label and tracking fields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class ReopenAccountKYCFileError(
    val usernameHash: String,
    val eventStatus: String,
    val eventLabel: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent()
