/*
 * Room DAO that stores analytics events.
 */
package com.norrivia.analytics.analyticssdk.dao

import androidx.room.Dao
import androidx.room.Insert
import com.norrivia.analytics.analyticssdk.dao.model.AnalyticsSdkDaoEvent

/** Writes tracked events into `analytics_sdk_events`. */
@Dao
interface AnalyticsSdkDao {
    /**
     * A row whose id is already stored aborts the insert with a constraint failure.
     */
    @Insert
    fun insert(event: AnalyticsSdkDaoEvent)
}
