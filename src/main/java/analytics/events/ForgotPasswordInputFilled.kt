package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This event carries only the shared fields. applicablePlatforms is encoded under the key
 * "applicable_platforms".
 */
@Serializable
data class ForgotPasswordInputFilled(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() { companion object }
