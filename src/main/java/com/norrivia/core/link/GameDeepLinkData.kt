/*
 * A deep link to a game, named by id, external id or category url name, with an optional path and
 * a real-play flag.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class GameDeepLinkData(
    val path: Path?,
    val gameId: String?,
    val externalGameId: String?,
    val categoryUrlName: String?,
    val isRealPlay: Boolean,
) : DeepLinkData() {
    enum class Path
}
