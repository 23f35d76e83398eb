/*
 * Deep link to an event's comments, with optional comment, page and sport ids.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentsDeepLinkData(
    val path: Path?,
    val eventId: String?,
    val commentId: String?,
    val page: String?,
    val sportId: String?,
) : DeepLinkData() {
    enum class Path
}
