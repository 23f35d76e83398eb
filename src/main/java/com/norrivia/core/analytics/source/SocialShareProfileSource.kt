package com.norrivia.core.analytics.source

import p4.b_2

/**
 * These literals match two in SocialProfileOpenSource, yet the two enum types are not
 * interchangeable.
 */
enum class SocialShareProfileSource {

    @b_2("social_feed")
    SOCIAL_FEED,

    @b_2("my_profile")
    MY_PROFILE;
}
