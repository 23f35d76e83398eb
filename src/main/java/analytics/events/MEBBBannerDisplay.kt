package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The counts decode as Int, so a non-integer or out-of-range value fails. No property has a
 * default, so every key is required.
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
    val name: String,
    @SerialName("action")
    val action: String?,
    @SerialName("category")
    val category: String?,
    @SerialName("label")
    val label: String?,
    @SerialName("destinations")
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    @SerialName("conversion")
    val conversion: Boolean?,
    @SerialName("owner")
    val owner: String?,
) : AnalyticsEvent()
