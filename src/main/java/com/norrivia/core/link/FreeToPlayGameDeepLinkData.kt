/*
 * A deep link to a free-to-play game: an optional game id and a real-play flag.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeToPlayGameDeepLinkData(
    val isRealPlay: Boolean,
    val gameId: String?,
) : DeepLinkData()
