package com.norrivia.link

import android.os.Parcelable
import com.norrivia.core.link.DeepLinkData
import com.norrivia.link.appsflyer.ReferrerParams
import kotlinx.parcelize.Parcelize

/** A link that opened the app: where it leads, and the referral data it carried, if any. */
@Parcelize
data class DynamicLink(
    val deepLinkData: DeepLinkData?,
    val rafData: ReferrerParams?,
) : Parcelable
