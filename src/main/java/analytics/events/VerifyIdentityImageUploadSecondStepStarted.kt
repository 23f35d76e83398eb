/*
 * Carries one identity-verification analytics event as a serializable data class: type,
 * darklyExpId, kycStatus and name are required, and the tracking fields and conversion flag may be
 * null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class VerifyIdentityImageUploadSecondStepStarted(
    val type: String,
    val darklyExpId: String,
    val kycStatus: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
