/*
 * Carries a forgot-password email-sent success analytics record made only of the shared event
 * fields overridden from EventFields, with name the one non-nullable value.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordSendEmailSuccessEvent(
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields {
    /**
     * Renders under ForgotPasswordSendEmailSuccess rather than the class name.
     */
    override fun toString(): String =
        "ForgotPasswordSendEmailSuccess(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, " +
            "owner=$owner)"
}
