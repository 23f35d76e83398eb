/*
 * Describes a game-open analytics event as a serializable AnalyticsEvent. It writes gameClientId
 * and applicablePlatforms under game_client_id and applicable_platforms. gameClientId, entry and
 * name are non-null.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GameOpen public constructor(
    @SerialName("game_client_id")
    public val gameClientId: String,
    public val entry: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    @SerialName("applicable_platforms")
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent() {
    public companion object
}
