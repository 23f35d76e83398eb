/*
 * Two profile share sources, each written by Gson as its snake_case literal.
 */
package com.norrivia.core.analytics.source

import com.google.gson.annotations.SerializedName

enum class SocialShareProfileSource {

    @SerializedName("social_feed")
    SOCIAL_FEED,

    @SerializedName("my_profile")
    MY_PROFILE;
}
