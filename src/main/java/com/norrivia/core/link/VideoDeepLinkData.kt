/*
 * Parcelable deep link payload that carries only a video identifier.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoDeepLinkData(
    val videoId: String,
) : DeepLinkData()
