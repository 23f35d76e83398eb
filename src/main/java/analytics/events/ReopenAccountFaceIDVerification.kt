package analytics.events

import kotlinx.serialization.Serializable

/**
 * Without defaults, all eight keys must be present on decode, nullable ones included.
 */
@Serializable
data class ReopenAccountFaceIDVerification(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
): AnalyticsEvent() {
    companion object
}
