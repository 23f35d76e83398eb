package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The plugin generates no serializer for this class, so property changes must be matched in the
 * named serializer.
 */
@Serializable(with = ChangePasswordVerificationUnsuccessfulSerializer::class)
data class ChangePasswordVerificationUnsuccessful(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {

    companion object;
}
