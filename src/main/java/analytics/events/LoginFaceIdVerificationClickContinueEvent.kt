/*
 * Holds an analytics event with a required name and seven nullable descriptive fields, encoded by
 * a dedicated serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * Because a serializer is named here, the plugin generates none, so any property change must be
 * matched in that serializer.
 */
@Serializable(with = LoginFaceIdVerificationClickContinueSerializer::class)
public data class LoginFaceIdVerificationClickContinueEvent(
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?
) : AnalyticsEvent() {
    /**
     * The printed prefix differs from the class name in letter case and in its suffix.
     */
    public override fun toString(): String = "LoginFaceIDVerificationClickContinue(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"

    public companion object
}
