package com.norrivia.core.analytics.model

import p4.b_2

class SocialAnalyticsTicket {

    enum class Type {

        /**
         * Renaming ONLINE leaves its capitalized b_2 literal unchanged, because the two are edited
         * independently.
         */
        @b_2("Online")
        ONLINE,

        @b_2("Prepared")
        PREPARED;
    }
}
