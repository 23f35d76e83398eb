/*
 * Holds a ForgotPasswordKYCVerification analytics event with a required name and nullable
 * attributes, encoded and decoded by ForgotPasswordKYCVerificationSerializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = ForgotPasswordKYCVerificationSerializer::class)
data class ForgotPasswordKYCVerification(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
