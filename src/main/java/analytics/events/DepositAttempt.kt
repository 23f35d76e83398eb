/*
 * Describes a deposit-attempt analytics event as a serializable AnalyticsEvent. @SerialName fixes
 * keys such as paymentType and applicable_platforms. amount, paymentType and name must be
 * non-null, and every other property may be null.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DepositAttempt public constructor(
    @SerialName("cashierVersion")
    public val cashierVersion: String?,
    public val amount: String,
    @SerialName("paymentType")
    public val paymentType: String,
    public val type: String?,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    @SerialName("applicable_platforms")
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent() {
    public companion object
}
