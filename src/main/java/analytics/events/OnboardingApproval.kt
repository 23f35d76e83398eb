/*
 * Analytics event holding an onboarding approval flag. Only approval must be supplied; the other
 * fields default to fixed strings or false, and OnboardingApprovalSerializer encodes it.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = OnboardingApprovalSerializer::class)
data class OnboardingApproval(
    val approval: Boolean,
    val name: String = "onboarding_approval",
    val action: String? = null,
    val category: String? = "clickstream",
    val label: String? = null,
    val destinations: String? = "GA,Snowflake",
    val applicablePlatforms: String? = "ANDROID,IOS,WEB",
    val conversion: Boolean? = false,
    val owner: String? = "player_account_management"
) : AnalyticsEvent()
