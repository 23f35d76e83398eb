/*
 * Defines the verified-identity notification as a serializable data class whose properties map to
 * snake_case keys through @SerialName. No property has a default value, so by default
 * kotlinx.serialization requires all ten keys when decoding. The seven nullable ones may be null
 * but must still be present.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Verify your identity notification verified
 *
 * @property darklyExpId Experiment number
 * @property kycStatus Current status of the users KYC
 */
@Serializable
public data class VerifyIdentityVerifiedNotification(
    @SerialName(value = "darkly_exp_id")
    public val darklyExpId: String,
    @SerialName(value = "kyc_status")
    public val kycStatus: String,
    @SerialName(value = "name")
    public val name: String,
    @SerialName(value = "action")
    public val action: String?,
    @SerialName(value = "category")
    public val category: String?,
    @SerialName(value = "label")
    public val label: String?,
    @SerialName(value = "destinations")
    public val destinations: String?,
    @SerialName(value = "applicable_platforms")
    public val applicablePlatforms: String?,
    @SerialName(value = "conversion")
    public val conversion: Boolean?,
    @SerialName(value = "owner")
    public val owner: String?,
) : AnalyticsEvent() {
    /**
     * Declared so the class has a companion object, which extensions can be attached to.
     */
    public companion object
}
