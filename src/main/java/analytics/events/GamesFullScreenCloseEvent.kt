/*
 * Defines an analytics event for closing a game's full-screen view and binds it to a custom
 * serializer. It holds a game name, category and id, a name, and eight optional values. The second
 * constructor takes every value as nullable plus a bitmask of decoded elements, and it refuses to
 * build the event unless all twelve were seen.
 */
package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = GamesGameFullScreenCloseSerializer::class)
public data class GamesGameFullScreenClose(
    public val gameName: String,
    public val gameCategory: String,
    public val gameId: String,
    public val darklyExpId: String?,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent() {
    public constructor(
        seenMask: Int,
        gameName: String?,
        gameCategory: String?,
        gameId: String?,
        darklyExpId: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        conversion: Boolean?,
        owner: String?,
    ) : this(
        // All twelve elements are required; a missing one is reported before anything is set.
        gameName.also {
            // For example, if every element except owner (bit 0x800) was decoded, the mask is
            // 0x7ff, which is not 0xfff. The error is then thrown before the !! on gameName,
            // gameCategory, gameId and name can run.
            if ((seenMask and 0xfff) != 0xfff) {
                throwMissingFieldException(seenMask, 0xfff, GamesGameFullScreenCloseSerializer.descriptor)
            }
        }!!,
        gameCategory!!,
        gameId!!,
        darklyExpId,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        conversion,
        owner,
    )

    public companion object
}
