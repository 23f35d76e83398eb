/*
 * Serializable analytics event with required email, errors, expired-link flag and name, plus
 * optional action, category, label, destinations, platforms, conversion and owner.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class ResendActivationEmail(
    val email: String,
    val errors: String,
    val hasExpiredLink: Boolean,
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
