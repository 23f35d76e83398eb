/*
 * Carries a deep-link target that is only a url, as a parcelable DeepLinkData.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class DefaultDeepLinkData(
    val url: String,
) : DeepLinkData()
