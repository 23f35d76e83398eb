/*
 * Declares the EligibilityModalClose analytics event as a plain serializable value, leaving its
 * encoding to the serialization plugin.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No constructor property has a default, so decoding needs all nine keys, game_client_id included,
 * even the nullable ones.
 */
@Serializable
public data class EligibilityModalClose(
    @SerialName("game_client_id")
    public val gameClientId: String,
    @SerialName("name")
    override val name: String,
    @SerialName("action")
    override val action: String?,
    @SerialName("category")
    override val category: String?,
    @SerialName("label")
    override val label: String?,
    @SerialName("destinations")
    override val destinations: String?,
    @SerialName("applicable_platforms")
    override val applicablePlatforms: String?,
    @SerialName("conversion")
    override val conversion: Boolean?,
    @SerialName("owner")
    override val owner: String?,
) : AnalyticsEvent(), EventFields
