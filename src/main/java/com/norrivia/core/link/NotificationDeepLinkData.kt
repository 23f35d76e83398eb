/*
 * A deep link from a notification: an optional provider bucket id and an optional numeric type.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationDeepLinkData(
    val providerBucketId: String?,
    val type: Int?,
) : DeepLinkData()
