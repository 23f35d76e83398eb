package com.norrivia.core.analytics.source

import p4.b_2

enum class SocialFeedPageRefreshSource {

    /**
     * The b_2 literals are lowercase, unlike the uppercase names returned by name().
     */
    @b_2("button")
    BUTTON,

    @b_2("pull")
    PULL;
}
