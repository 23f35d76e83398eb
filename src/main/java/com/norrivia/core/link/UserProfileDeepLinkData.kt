/*
 * A deep link to the user's profile, with an optional path and an optional money-sent amount.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserProfileDeepLinkData(
    val path: Path?,
    val moneySentAmount: Double?,
) : DeepLinkData() {
    enum class Path
}
