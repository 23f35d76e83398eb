/*
 * Carries an analytics event that has only the shared EventFields properties, a required name plus
 * seven nullable fields, encoded by ForgotPasswordSetPasswordScreenOpenSerializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = ForgotPasswordSetPasswordScreenOpenSerializer::class)
data class ForgotPasswordSetPasswordScreenOpen(
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields
