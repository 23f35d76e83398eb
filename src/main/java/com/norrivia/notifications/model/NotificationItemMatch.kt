/*
 * A match subscription whose id is the platform match id and which expires two days after the
 * match start time.
 */
package com.norrivia.notifications.model

import org.joda.time.DateTime

class NotificationItemMatch(
    val matchPlatformId: String,
    betRadarSportId: Int,
    matchStartTime: DateTime,
): NotificationItem(
    type = NotificationItemType.MATCH,
    id = matchPlatformId,
    sportId = betRadarSportId,
    expiryDateTime = matchStartTime.plusDays(2)
)
