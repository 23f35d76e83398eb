/*
 * Holds the LoginNewHeader analytics event, which carries only the eight overridden event fields
 * and is serialized by a plugin-generated serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class LoginNewHeader(
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?
) : AnalyticsEvent(), EventFields {
    companion object
}
