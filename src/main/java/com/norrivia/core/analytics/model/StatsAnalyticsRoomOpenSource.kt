package com.norrivia.core.analytics.model

import p4.b_2

enum class StatsAnalyticsRoomOpenSource {

    /**
     * The lowercase literal differs from the constant name, so name() does not return it.
     */
    @b_2("competition")
    COMPETITION;
}
