/*
 * Immutable analytics event record marked @Serializable. It carries one required userId, plus a
 * required name and seven nullable fields that override supertype properties.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class SessionUser(
    val userId: String,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields
