/*
 * Carries one analytics event as data: required darklyExpId, kycStatus and name strings plus seven
 * nullable fields, made serializable by the @Serializable annotation.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class VerifyIdentityClickedFinish(
    public val darklyExpId: String,
    public val kycStatus: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent() {
    public companion object
}
