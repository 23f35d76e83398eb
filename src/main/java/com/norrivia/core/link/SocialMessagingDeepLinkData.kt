/*
 * A deep link to messaging: optional user id, tab (as text) and message id, plus a private flag.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialMessagingDeepLinkData(
    val userId: String?,
    val tabIndex: String?,
    val messageId: String?,
    val isPrivate: Boolean,
) : DeepLinkData()
