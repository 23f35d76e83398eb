/*
 * Declares the MEBBBannerDisplay analytics event, two counts and a location plus the shared event
 * fields, with encoding left to the serialization plugin.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * competition_count and match_count must decode as integers, and with no defaults all eleven keys
 * must be present, with nulls given explicitly.
 */
@Serializable
public data class MEBBBannerDisplay(
    @SerialName("competition_count")
    public val competitionCount: Int,
    @SerialName("match_count")
    public val matchCount: Int,
    @SerialName("location")
    public val location: String,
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
