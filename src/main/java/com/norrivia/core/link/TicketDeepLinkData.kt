/*
 * A deep link to a ticket: optional path, id and type, and a required details tab, whose only
 * entry is BETS.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketDeepLinkData(
    val path: Path?,
    val ticketId: String?,
    val ticketType: Type?,
    val selectedTab: DetailsTabType,
) : DeepLinkData() {
    enum class Path

    enum class Type

    enum class DetailsTabType { BETS }
}
