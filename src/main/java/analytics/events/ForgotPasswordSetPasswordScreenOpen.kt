package analytics.events

import kotlinx.serialization.Serializable

/**
 * Uses ForgotPasswordSetPasswordScreenOpenSerializer instead of a generated serializer. Its
 * element order must follow these properties.
 */
@Serializable(with = ForgotPasswordSetPasswordScreenOpenSerializer::class)
data class ForgotPasswordSetPasswordScreenOpen(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
