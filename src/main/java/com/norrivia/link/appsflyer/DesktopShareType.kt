/*
 * Share kinds, serialized by Gson as social_profile and social_ticket.
 */
package com.norrivia.link.appsflyer

import com.google.gson.annotations.SerializedName

enum class DesktopShareType {
    @SerializedName("social_profile")
    PROFILE,

    @SerializedName("social_ticket")
    TICKET
}
