/*
 * Defines an analytics event with only the shared name and nullable metadata fields. It is
 * serialized through the plugin-generated serializer from @Serializable.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class ReopenAccountFaceIDVerification(
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
): AnalyticsEvent(), EventFields {
    companion object
}
