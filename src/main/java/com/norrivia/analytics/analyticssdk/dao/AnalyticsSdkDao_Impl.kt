package com.norrivia.analytics.analyticssdk.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.norrivia.analytics.analyticssdk.dao.model.AnalyticsSdkDaoEvent

/**
 * The DAO implementation Room's compiler would write for [AnalyticsSdkDao] (annotation processing
 * is not part of this build): the insert binds the row's values as parameters.
 */
class AnalyticsSdkDao_Impl(private val database: RoomDatabase) : AnalyticsSdkDao {
    private val insertAdapter =
        object : EntityInsertAdapter<AnalyticsSdkDaoEvent>() {
            override fun createQuery(): String =
                "INSERT OR ABORT INTO `analytics_sdk_events` (`id`,`timestamp`,`serializedEvent`) VALUES (?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: AnalyticsSdkDaoEvent) {
                statement.bindText(1, entity.id)
                statement.bindLong(2, entity.timestamp)
                statement.bindText(3, entity.serializedEvent)
            }
        }

    override fun insert(event: AnalyticsSdkDaoEvent) {
        performBlocking(database, false, true) { connection ->
            insertAdapter.insert(connection, event)
        }
    }
}
