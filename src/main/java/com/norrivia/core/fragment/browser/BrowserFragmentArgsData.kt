package com.norrivia.core.fragment.browser

import kotlinx.parcelize.Parcelize

/** What the browser screens open: the page's URL, the toolbar title and an optional user agent. */
@Parcelize
data class BrowserFragmentArgsData(
    val url: String,
    val title: String? = null,
    val userAgent: String? = null,
) : BaseBrowserFragmentArgsData()
