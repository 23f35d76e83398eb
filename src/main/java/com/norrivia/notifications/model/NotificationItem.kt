/*
 * Base class for notification subscriptions keyed by type and id, carrying a sport id and an
 * expiry time. Subclasses fix the type and compute the expiry.
 */
package com.norrivia.notifications.model

import org.joda.time.DateTime

abstract class NotificationItem(
    val type: NotificationItemType,
    val id: String,
    val sportId: Int, // BetRadar sport id
    val expiryDateTime: DateTime,
) {

    /**
     * Equality and the hash use only type and id, so sportId and expiry are ignored. A match and a
     * social user that share an id still stay distinct.
     */
    override fun equals(other: Any?): Boolean {
        return id == (other as? NotificationItem)?.id && type == (other as? NotificationItem)?.type
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    companion object {

        const val MAX_EXPIRY_YEARS = 10

    }

}
