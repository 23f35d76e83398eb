/*
 * Immutable analytics event record marked @Serializable. It has required eventAction and
 * eventLabel, nullable promoId, bonusId and userId, and a required name plus seven nullable fields
 * overriding supertype properties.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class PromoHub(
    val eventAction: String,
    val eventLabel: String,
    val promoId: String?,
    val bonusId: String?,
    val userId: String?,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields
