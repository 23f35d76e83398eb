/*
 * A deep link to a team, by its required id, with an optional sport id.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamDeepLinkData(
    val teamId: Int,
    val sportId: Int?,
) : DeepLinkData()
