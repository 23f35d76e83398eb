package com.norrivia.link.appsflyer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import p4.b_2

/**
 * The annotation string differs from the property name; renaming the property leaves it unchanged.
 */
@Parcelize
data class ReferrerParams(
    @b_2("referrer_player_code")
    val userIdEncrypted: String
) : Parcelable
