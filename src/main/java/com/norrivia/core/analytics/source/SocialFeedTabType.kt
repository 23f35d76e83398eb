package com.norrivia.core.analytics.source

import p4.b_2

enum class SocialFeedTabType {

    /**
     * Renaming FOLLOWING leaves its b_2 literal unchanged, because the two are edited
     * independently.
     */
    @b_2("following")
    FOLLOWING,

    @b_2("explore")
    EXPLORE;
}
