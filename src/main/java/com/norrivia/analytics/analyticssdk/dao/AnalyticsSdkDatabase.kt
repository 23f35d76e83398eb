package com.norrivia.analytics.analyticssdk.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import com.norrivia.analytics.analyticssdk.dao.model.AnalyticsSdkDaoEvent

/**
 * The analytics events database: one table, `analytics_sdk_events`, version 1. Room builds
 * [AnalyticsSdkDatabase_Impl] for it.
 */
@Database(entities = [AnalyticsSdkDaoEvent::class], version = 1, exportSchema = false)
abstract class AnalyticsSdkDatabase : RoomDatabase() {
    abstract fun analyticsSdkDao(): AnalyticsSdkDao

    companion object {
        /** The database file (the code names none). */
        const val NAME = "analytics_sdk.db"
    }
}
