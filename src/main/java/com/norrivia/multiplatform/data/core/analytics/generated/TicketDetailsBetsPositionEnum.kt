/*
 * Positions within ticket details (header, banner, body, footer), plus an unspecified entry; each
 * string value matches its name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class TicketDetailsBetsPositionEnum(
    public val `value`: String,
) {
    TICKET_DETAILS_BETS_POSITION_UNSPECIFIED("TICKET_DETAILS_BETS_POSITION_UNSPECIFIED"),
    HEADER("HEADER"),
    BANNER("BANNER"),
    BODY("BODY"),
    FOOTER("FOOTER"),
}
