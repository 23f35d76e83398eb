package com.norrivia.core.analytics.model

import com.google.gson.annotations.SerializedName

class SocialAnalyticsTicket {

    enum class Type {

        /**
         * Renaming ONLINE leaves its capitalized @SerializedName literal unchanged, because the two are edited
         * independently.
         */
        @SerializedName("Online")
        ONLINE,

        @SerializedName("Prepared")
        PREPARED;
    }
}
