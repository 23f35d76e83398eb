/*
 * Carries a deep link to an event highlight: optional platform, sport, fixture, asset and
 * highlight ids. The tab to open and the provider are non-null, so every such link must name both.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class EventHighlightDeepLinkData(
    val platformId: String?,
    val sportId: String?,
    val fixtureId: String?,
    val assetId: String?,
    val highlightId: String?,
    val targetTab: TargetTab,
    val provider: Provider,
) : DeepLinkData() {
    enum class TargetTab { POINT_BY_POINT, H2H, ODDS, STATS, LINEUPS }

    enum class Provider { BET_RADAR, OPTA }
}
