package com.norrivia.core.analytics.source

import p4.b_2

/**
 * Each of the nine sources carries a snake_case b_2 literal that is independent of the constant
 * name.
 */
enum class SocialProfileOpenSource {

    @b_2("social_chat")
    SOCIAL_CHAT,

    @b_2("social_feed")
    SOCIAL_FEED,

    @b_2("ticket_details")
    TICKET_DETAILS,

    @b_2("betting_room")
    BETTING_ROOM,

    @b_2("super_league")
    SUPER_LEAGUE,

    @b_2("my_profile")
    MY_PROFILE,

    @b_2("search")
    SEARCH,

    @b_2("video")
    VIDEO,

    @b_2("other")
    OTHER;
}
