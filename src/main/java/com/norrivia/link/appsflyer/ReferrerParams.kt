/*
 * Parcelable referrer value, read and written by Gson under the key referrer_player_code.
 */
package com.norrivia.link.appsflyer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ReferrerParams(
    @SerializedName("referrer_player_code")
    val userIdEncrypted: String
) : Parcelable
