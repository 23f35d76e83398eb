package com.norrivia.analytics.analyticssdk.dao

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.analytics.db.AnalyticsDatabaseOpenDelegate
import kotlin.reflect.KClass

/**
 * The database implementation Room's compiler would write for [AnalyticsSdkDatabase] (annotation
 * processing is not part of this build); Room.databaseBuilder finds it by this name. Its open
 * delegate, the written-out generated part, is app/analytics/db/AnalyticsDatabaseOpenDelegate.kt.
 */
class AnalyticsSdkDatabase_Impl : AnalyticsSdkDatabase() {
    private val dao = lazy { AnalyticsSdkDao_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = AnalyticsDatabaseOpenDelegate(this)

    /** The open delegate's onOpen: starts the invalidation tracker on the opened connection. */
    fun handleOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "analytics_sdk_events")

    override fun clearAllTables() {
        performClear(false, "analytics_sdk_events")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        mapOf(AnalyticsSdkDao::class to emptyList())

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = emptyList()

    override fun analyticsSdkDao(): AnalyticsSdkDao = dao.value
}
