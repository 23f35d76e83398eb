/*
 * Holds the fields of a LoginVerificationUnsuccessful analytics event, serialized by the plugin
 * with property names as keys.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class LoginVerificationUnsuccessful(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent()
