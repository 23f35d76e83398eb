package com.norrivia.link.appsflyer

import p4.b_2

enum class DesktopShareType {
    /**
     * Renaming constants does not change these annotation strings.
     */
    @b_2("social_profile")
    PROFILE,

    @b_2("social_ticket")
    TICKET
}
