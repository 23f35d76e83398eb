/*
 * Defines a serializable analytics event with a required name and seven nullable fields; with no
 * defaults, every property is a required key on decoding.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class RegistrationOpenMyInboxAttempt(
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent()
