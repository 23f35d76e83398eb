/*
 * A deep link to a tournament: optional tournament, category, sport and market-group ids, and an
 * optional tab, offer or outrights.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class TournamentDeepLinkData(
    val tournamentId: Int?,
    val categoryId: Int?,
    val sportId: Int?,
    val selectedMarketGroupId: Int?,
    val targetTab: TargetTab?,
) : DeepLinkData() {
    enum class TargetTab { OFFER, OUTRIGHTS }
}
