/*
 * Analytics event carrying an event label and a nullable darklyExpId. Unlike OnboardingApproval,
 * every field must be passed explicitly, including name, and RegistrationSelectSerializer encodes
 * it.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = RegistrationSelectSerializer::class)
data class RegistrationSelect(
    val eventLabel: String,
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent()
