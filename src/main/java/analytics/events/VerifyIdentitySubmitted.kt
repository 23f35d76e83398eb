/*
 * Holds a serializable analytics event carrying two required strings, darklyExpId and kycStatus,
 * next to the shared overridden event fields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class VerifyIdentitySubmitted(
    val darklyExpId: String,
    val kycStatus: String,

    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?
): AnalyticsEvent(), EventFields {
    public companion object
}
