package com.norrivia.core.analytics.source

import p4.b_2

/**
 * There is a single constant, so values() has size 1 and its ordinal is always 0.
 */
enum class SocialSearchOpenSource {

    @b_2("feed_quicklink")
    FEED_QUICKLINK;
}
