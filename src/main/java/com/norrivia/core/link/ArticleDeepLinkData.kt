/*
 * Deep link to an article; path and id may be null.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleDeepLinkData(
    val path: Path?,
    val articleId: String?,
) : DeepLinkData() {
    enum class Path
}
