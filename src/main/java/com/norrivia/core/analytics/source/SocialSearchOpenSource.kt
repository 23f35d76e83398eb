/*
 * Single search open source, which Gson serializes as feed_quicklink.
 */
package com.norrivia.core.analytics.source

import com.google.gson.annotations.SerializedName

enum class SocialSearchOpenSource {

    @SerializedName("feed_quicklink")
    FEED_QUICKLINK;
}
