package analytics.events

import kotlinx.serialization.Serializable

/**
 * Property order sets the generated element indices. eventLabel is nullable, unlike in the other
 * events.
 */
@Serializable
data class RegistrationInputFilled(
    val eventLabel: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
