/*
 * Single room open source, which Gson writes as lowercase competition.
 */
package com.norrivia.core.analytics.model

import com.google.gson.annotations.SerializedName

enum class StatsAnalyticsRoomOpenSource {

    @SerializedName("competition")
    COMPETITION;
}
