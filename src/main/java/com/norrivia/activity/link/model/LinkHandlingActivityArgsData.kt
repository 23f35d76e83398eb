package com.norrivia.activity.link.model

import android.os.Parcelable
import com.norrivia.core.link.DeepLinkData
import kotlinx.parcelize.Parcelize

/** What LinkHandlingActivity is started with: the deep link to open. */
@Parcelize
data class LinkHandlingActivityArgsData(
    val deepLinkData: DeepLinkData,
) : Parcelable
