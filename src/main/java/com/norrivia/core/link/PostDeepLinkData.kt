/*
 * A deep link to a post, by an optional id, as parcelable DeepLinkData.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class PostDeepLinkData(
    val postId: String?,
) : DeepLinkData()
