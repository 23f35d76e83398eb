package app.analytics.db

import com.norrivia.analytics.analyticssdk.dao.AnalyticsSdkDatabase_Impl
import dbconnection.DbConnection
import dbmigration.MigrationSupport
import dbopen.OpenDelegate
import schema.TableColumn
import schema.TableSchema
import schemacheck.SchemaCheckResult
import sqlexec.SqlExecutor
import utils.MixedUtils

/**
 * Version 1 and two hashes; the first hash must stay equal to the identity_hash written into
 * room_master_table by createTables.
 */
class AnalyticsDatabaseOpenDelegate(
    val database: AnalyticsSdkDatabase_Impl,
) : OpenDelegate(1, "97c0fca3ac1c7d7ce1c8be98766aeb4d", "07a491c8480e5b2456123027ca05a297") {
    override fun createTables(connection: DbConnection) {
        SqlExecutor.execute(
            connection,
            "CREATE TABLE IF NOT EXISTS `analytics_sdk_events` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, " +
                "`serializedEvent` TEXT NOT NULL, PRIMARY KEY(`id`))",
        )
        // The INSERT OR REPLACE on fixed id 42 keeps a single row here even when this runs on a
        // table that already exists.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," + "identity_hash TEXT)")
        SqlExecutor.execute(
            connection,
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97c0fca3ac1c7d7ce1c8be98766aeb4d')",
        )
    }

    override fun dropTables(connection: DbConnection) {
        // Only the events table is dropped; room_master_table and its identity row are left in
        // place.
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `analytics_sdk_events`")
    }

    override fun onCreate(connection: DbConnection) {}

    override fun onOpen(connection: DbConnection) {
        database.handleOpen(connection)
    }

    override fun onPreMigrate(connection: DbConnection) {}

    override fun onPostMigrate(connection: DbConnection) {
        MigrationSupport.afterMigration(connection)
    }

    override fun validateSchema(connection: DbConnection): SchemaCheckResult {
        val _columnsAnalyticsSdkEvents =
            mapOf(
                "id" to
                    TableColumn("id", "TEXT", true, 1, null, 1),
                "timestamp" to
                    TableColumn("timestamp", "INTEGER", true, 0, null, 1),
                "serializedEvent" to
                    TableColumn("serializedEvent", "TEXT", true, 0, null, 1),
            )
        // Empty because the CREATE statement declares no foreign keys or indices.
        val _foreignKeysAnalyticsSdkEvents = mutableSetOf<Any>()
        val _indicesAnalyticsSdkEvents = mutableSetOf<Any>()
        val _infoAnalyticsSdkEvents =
            TableSchema(
                "analytics_sdk_events",
                _columnsAnalyticsSdkEvents,
                _foreignKeysAnalyticsSdkEvents,
                _indicesAnalyticsSdkEvents,
            )
        val _existingAnalyticsSdkEvents = MixedUtils.readTableSchema(connection, "analytics_sdk_events")
        // A mismatch reports both the expected and the found schema in the message instead of
        // throwing.
        if (!_infoAnalyticsSdkEvents.equals(_existingAnalyticsSdkEvents)) {
            return SchemaCheckResult(
                false,
                "analytics_sdk_events(com.norrivia.analytics.analyticssdk.dao.model.AnalyticsSdkDaoEvent).\n" +
                    " Expected:\n" + _infoAnalyticsSdkEvents + "\n" + " Found:\n" + _existingAnalyticsSdkEvents,
            )
        }
        return SchemaCheckResult(true, null)
    }
}
