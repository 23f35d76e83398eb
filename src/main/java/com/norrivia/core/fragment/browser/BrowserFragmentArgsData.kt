package com.norrivia.core.fragment.browser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the browser screens open: the page's URL. */
@Parcelize
data class BrowserFragmentArgsData(
    val url: String,
) : Parcelable
