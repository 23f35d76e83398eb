package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordSendEmailSuccessEvent(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    /**
     * Replaces the data class default toString. It prints "ForgotPasswordSendEmailSuccess" without
     * the Event suffix and lists only the inherited fields.
     */
    override fun toString(): String =
        "ForgotPasswordSendEmailSuccess(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, " +
            "owner=$owner)"
}
