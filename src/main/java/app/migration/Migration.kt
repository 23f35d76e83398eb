package app.migration

import bundled.BundledConnection
import sqlite.SQLiteConnection
import sqlitedriver.BundledConnectionHolder

/**
 * Base class for a database migration.
 *
 * Each migration can move between 2 versions that are defined by [startVersion] and [endVersion].
 */
abstract class Migration(
    @JvmField public val startVersion: Int,
    @JvmField public val endVersion: Int,
) {

    /**
     * Method invoked when a full migration must occur from the [startVersion] to the [endVersion].
     *
     * @param connection The connection to the database.
     */
    public fun migrate(connection: SQLiteConnection) {
        // Connections from any other driver throw NotImplementedError here, because only a
        // BundledConnectionHolder can be unwrapped for migrateBundled.
        if (connection !is BundledConnectionHolder) {
            throw NotImplementedError(
                "Migration functionality with a provided SQLiteDriver requires overriding the " +
                    "migrate(SQLiteConnection) function."
            )
        }
        // The holder is unwrapped so that subclasses only deal with the bundled connection.
        migrateBundled(connection.bundledConnection)
    }

    /**
     * Method invoked when a full migration must occur from the [startVersion] to the [endVersion].
     *
     * @param connection The connection to the database.
     */
    public abstract fun migrateBundled(connection: BundledConnection)
}
