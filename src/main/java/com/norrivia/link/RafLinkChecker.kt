package com.norrivia.link

import com.norrivia.core.link.ReferFriendDeepLinkData

/** Tells refer-a-friend links apart. */
object RafLinkChecker {
    /** True when the link leads to the app's refer-a-friend page. */
    fun isRafInternalUrl(link: DynamicLink): Boolean = link.deepLinkData is ReferFriendDeepLinkData
}
