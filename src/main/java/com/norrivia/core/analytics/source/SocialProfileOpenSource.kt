package com.norrivia.core.analytics.source

import com.google.gson.annotations.SerializedName

/**
 * Each of the nine sources carries a snake_case @SerializedName literal that is independent of the constant
 * name.
 */
enum class SocialProfileOpenSource {

    @SerializedName("social_chat")
    SOCIAL_CHAT,

    @SerializedName("social_feed")
    SOCIAL_FEED,

    @SerializedName("ticket_details")
    TICKET_DETAILS,

    @SerializedName("betting_room")
    BETTING_ROOM,

    @SerializedName("super_league")
    SUPER_LEAGUE,

    @SerializedName("my_profile")
    MY_PROFILE,

    @SerializedName("search")
    SEARCH,

    @SerializedName("video")
    VIDEO,

    @SerializedName("other")
    OTHER;
}
