/*
 * A social-user subscription with sport id -1, expiring MAX_EXPIRY_YEARS (ten years) after the
 * moment it is constructed.
 */
package com.norrivia.notifications.model

import org.joda.time.DateTime

class NotificationItemSocialUser(
    val userId: String = "",
) : NotificationItem(
    type = NotificationItemType.SOCIAL_USER,
    id = userId,
    sportId = -1,
    expiryDateTime = DateTime().plusYears(MAX_EXPIRY_YEARS)
)
