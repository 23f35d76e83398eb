package com.norrivia.core.analytics.source

import com.google.gson.annotations.SerializedName

enum class SocialFeedPageRefreshSource {

    /**
     * The @SerializedName literals are lowercase, unlike the uppercase names returned by name().
     */
    @SerializedName("button")
    BUTTON,

    @SerializedName("pull")
    PULL;
}
