/*
 * Declares the GamesGameStart analytics event, pairing game details with the shared event fields,
 * and leaves its encoding to the serialization plugin.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so all sixteen keys must be present on decode, and jackpot and isDemo
 * must be real booleans, not null. The game keys are camelCase, while shared ones such as
 * applicable_platforms are snake_case.
 */
@Serializable
public data class GamesGameStart(
    @SerialName("gameType")
    public val gameType: String,
    @SerialName("gameName")
    public val gameName: String,
    @SerialName("jackpot")
    public val jackpot: Boolean,
    @SerialName("gameCategory")
    public val gameCategory: String,
    @SerialName("gameId")
    public val gameId: String,
    @SerialName("isDemo")
    public val isDemo: Boolean,
    @SerialName("darklyExpId")
    public val darklyExpId: String?,
    @SerialName("eventLabel")
    public val eventLabel: String?,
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
