package com.norrivia.core.analytics.source

import com.google.gson.annotations.SerializedName

enum class SocialFeedTabType {

    /**
     * Renaming FOLLOWING leaves its @SerializedName literal unchanged, because the two are edited
     * independently.
     */
    @SerializedName("following")
    FOLLOWING,

    @SerializedName("explore")
    EXPLORE;
}
