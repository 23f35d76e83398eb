/*
 * Declares an analytics event whose encoding goes through
 * ReopenAccountKeepAccountClosedSerializer; usernameHash and name are its only properties that
 * cannot be null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = ReopenAccountKeepAccountClosedSerializer::class)
data class ReopenAccountKeepAccountClosed(
    val usernameHash: String,
    val eventLabel: String?,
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
