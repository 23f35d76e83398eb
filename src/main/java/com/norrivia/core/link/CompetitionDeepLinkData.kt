/*
 * Deep link to a competition, its season and market group.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class CompetitionDeepLinkData(
    val competitionId: Int?,
    val seasonId: Int?,
    val selectedMarketGroupId: Int?,
    val targetTab: TargetTab?,
) : DeepLinkData() {
    /**
     * Tab to open first.
     */
    enum class TargetTab { OFFER, OUTRIGHTS }
}
