package com.norrivia.analytics.analyticssdk.dao.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One tracked event as stored in `analytics_sdk_events` (the table that
 * app/analytics/db/AnalyticsDatabaseOpenDelegate.kt creates and checks): its id, the time it was
 * tracked (milliseconds since the epoch) and the event as JSON under the EventPayload serializer.
 */
@Entity(tableName = "analytics_sdk_events")
data class AnalyticsSdkDaoEvent(
    @PrimaryKey val id: String,
    val timestamp: Long,
    val serializedEvent: String,
)
