package analytics.events

import kotlinx.serialization.Serializable

/**
 * Both event-specific fields are required and non-null; among the inherited fields only name is
 * non-null.
 */
@Serializable
public data class VerifyIdentitySubmitted(
    val darklyExpId: String,
    val kycStatus: String,

    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
): AnalyticsEvent() {
    public companion object
}
