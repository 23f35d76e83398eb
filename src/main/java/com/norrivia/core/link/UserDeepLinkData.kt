/*
 * A deep link to a user, by an optional id, with an optional path.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDeepLinkData(
    val path: Path?,
    val userId: String?,
) : DeepLinkData() {
    enum class Path
}
