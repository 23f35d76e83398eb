/*
 * Describes a deep link into an event: the required tab to open (path), optional event, platform
 * and sport ids, an optional selected state and item, and an optional action to start. Every field
 * but path is nullable, so a link may name only the tab.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class EventDeepLinkData(
    val path: Path,
    val eventId: Long?,
    val platformId: String?,
    val sportId: String?,
    val selectedState: Int?,
    val selectedItemId: String?,
    val action: Action?,
) : DeepLinkData() {
    enum class Path { ODDS, STATS, H2H, POINT_BY_POINT, LINEUPS }

    enum class Action { PLAY_STREAM, PLAY_BIG_VISUALIZATION }
}
