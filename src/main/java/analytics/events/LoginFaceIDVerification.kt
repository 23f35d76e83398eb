/*
 * Declares an analytics event with a required name and optional descriptive fields, serialized
 * through LoginFaceIDVerificationSerializer. applicablePlatforms carries the SerialName
 * applicable_platforms.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = LoginFaceIDVerificationSerializer::class)
data class LoginFaceIDVerification(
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
