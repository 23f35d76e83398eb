/*
 * Deep link to an app tab, optionally with a sport id.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppTabDeepLinkData(
    val tabPath: Path?,
    val sportId: Int?,
) : DeepLinkData() {
    enum class Path
}
