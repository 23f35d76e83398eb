/*
 * Room open delegate for a version-1 database whose only table is analytics_sdk_events. On a new
 * database, createAllTables builds that table and the master table that holds the identity hash,
 * and onOpen passes each opened connection to the generated database. onValidateSchema reads the
 * table's schema from disk and fails with an expected-versus-found message if it differs.
 * dropAllTables removes only the events table, and onPostMigrate clears FTS sync triggers.
 */
package app.analytics.db

import com.norrivia.analytics.analyticssdk.dao.AnalyticsSdkDatabase_Impl
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AnalyticsDatabaseOpenDelegate(
    val database: AnalyticsSdkDatabase_Impl,
) : RoomOpenDelegate(1, "97c0fca3ac1c7d7ce1c8be98766aeb4d", "0770f37a39f8e0603d2461da73c0aedb") {
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `analytics_sdk_events` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, " +
                "`serializedEvent` TEXT NOT NULL, PRIMARY KEY(`id`))",
        )
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," + "identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single hash row at id 42, even when this runs against an
        // existing master table.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97c0fca3ac1c7d7ce1c8be98766aeb4d')",
        )
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `analytics_sdk_events`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        database.handleOpen(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsAnalyticsSdkEvents =
            mapOf(
                "id" to
                    TableInfo.Column("id", "TEXT", true, 1, null, 1),
                "timestamp" to
                    TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1),
                "serializedEvent" to
                    TableInfo.Column("serializedEvent", "TEXT", true, 0, null, 1),
            )
        val _foreignKeysAnalyticsSdkEvents = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesAnalyticsSdkEvents = mutableSetOf<TableInfo.Index>()
        val _infoAnalyticsSdkEvents =
            TableInfo(
                "analytics_sdk_events",
                _columnsAnalyticsSdkEvents,
                _foreignKeysAnalyticsSdkEvents,
                _indicesAnalyticsSdkEvents,
            )
        val _existingAnalyticsSdkEvents = TableInfo.read(connection, "analytics_sdk_events")
        // TableInfo equality compares columns, foreign keys and indices, so an extra index or a
        // changed column type on disk fails validation.
        if (!_infoAnalyticsSdkEvents.equals(_existingAnalyticsSdkEvents)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "analytics_sdk_events(com.norrivia.analytics.analyticssdk.dao.model.AnalyticsSdkDaoEvent).\n" +
                    " Expected:\n" + _infoAnalyticsSdkEvents + "\n" + " Found:\n" + _existingAnalyticsSdkEvents,
            )
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
