package com.norrivia.core.analytics.source

import p4.b_2

/**
 * PREPARED shares the literal "Prepared" with SocialAnalyticsTicket.Type.PREPARED, but the types
 * are distinct.
 */
enum class TicketDetailsOpenSource {

    @b_2("Active")
    ACTIVE,

    @b_2("Resulted")
    RESULTED,

    @b_2("Prepared")
    PREPARED;
}
