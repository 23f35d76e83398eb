/*
 * Turns one zero-argument call into either a shared preference handle or a connection reader loop,
 * with kind choosing the branch. Kinds 0 and 1 find or create a store by name under a global lock,
 * then pair it with a typed key in a StoredPreference. The store's file comes from
 * PreferenceSource with the same index. The second constructor fixes kind to 2, so invoke reads
 * frames until the reader stops and then closes both sides.
 */
package app.prefs2

import android.content.Context

import async.Coroutines

import connection.FrameConnection
import connection.FrameReader

import datastore.PreferenceStore

import factory.PreferenceStoreFactory

import java.io.IOException

import keys.PreferenceKeys

import kotlin.reflect.KClass

import okhttp3.internal.http2.ErrorCode

import prefstore.PreferenceStores
import prefstore.StoredPreference

import scheduler.IoScheduler

import util.PathIterator

class PreferenceLoader : Function0<Any?> {

    val kind: Int
    /**
     * For kinds 0 and 1 source holds the migration list and input the Context; for kind 2 they
     * hold the FrameReader and the FrameConnection, and invoke casts them back by kind.
     */
    val source: Any
    val input: Any

    constructor(migrations: List<Nothing>, context: Context, kind: Int) {
        this.kind = kind
        this.source = migrations
        this.input = context
    }

    constructor(writer: FrameConnection, reader: FrameReader) {
        kind = 2
        this.input = writer
        this.source = reader
    }

    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val migrations = source as List<Nothing>
                val context = input as Context
                // Stores are created once per name and shared.
                val store = synchronized(PreferenceStores.lock) {
                    // A later call finds the registered store and skips creation, so the
                    // migrations and context it passes have no effect on that store.
                    var entry = PreferenceStores.stores["splash_preferences"]
                    if (entry == null) {
                        // Index 0 makes PreferenceSource return the splash_preferences file,
                        // matching the map key used here.
                        entry = PreferenceStoreFactory.create(
                            null,
                            migrations,
                            Coroutines.newScope(IoScheduler.instance + Coroutines.newSupervisorJob()),
                            PreferenceSource(context, 0)
                        )
                        PreferenceStores.stores["splash_preferences"] = entry
                    }
                    entry as PreferenceStore
                }
                // type is fixed, so the chain below always reaches the Boolean branch and builds a
                // boolean key named isFirstTimeStart; the other branches and the throw are never
                // taken here.
                val type: KClass<*> = Boolean::class
                val key = if (type == Int::class) {
                    PreferenceKeys.intKey("isFirstTimeStart")
                } else if (type == Double::class) {
                    PreferenceKeys.doubleKey("isFirstTimeStart")
                } else if (type == String::class) {
                    PreferenceKeys.stringKey("isFirstTimeStart")
                } else if (type == Boolean::class) {
                    PreferenceKeys.booleanKey("isFirstTimeStart")
                } else if (type == Float::class) {
                    PreferenceKeys.floatKey("isFirstTimeStart")
                } else {
                    if (type != Long::class) {
                        throw IllegalStateException(
                            "Type: ${Boolean::class} must be one of Int, Double, String, Boolean, Float, Long"
                        )
                    }
                    PreferenceKeys.longKey("isFirstTimeStart")
                }
                return StoredPreference(store, key)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val migrations = source as List<Nothing>
                val context = input as Context
                val store = synchronized(PreferenceStores.lock) {
                    var entry = PreferenceStores.stores["lucky_days_remote_config_preferences"]
                    if (entry == null) {
                        entry = PreferenceStoreFactory.create(
                            null,
                            migrations,
                            Coroutines.newScope(IoScheduler.instance + Coroutines.newSupervisorJob()),
                            PreferenceSource(context, 1)
                        )
                        PreferenceStores.stores["lucky_days_remote_config_preferences"] = entry
                    }
                    entry as PreferenceStore
                }
                // Here type is String, so the third branch yields a string key named
                // remote_config_key.
                val type: KClass<*> = String::class
                val key = if (type == Int::class) {
                    PreferenceKeys.intKey("remote_config_key")
                } else if (type == Double::class) {
                    PreferenceKeys.doubleKey("remote_config_key")
                } else if (type == String::class) {
                    PreferenceKeys.stringKey("remote_config_key")
                } else if (type == Boolean::class) {
                    PreferenceKeys.booleanKey("remote_config_key")
                } else if (type == Float::class) {
                    PreferenceKeys.floatKey("remote_config_key")
                } else {
                    if (type != Long::class) {
                        throw IllegalStateException(
                            "Type: ${String::class} must be one of Int, Double, String, Boolean, Float, Long"
                        )
                    }
                    PreferenceKeys.longKey("remote_config_key")
                }
                return StoredPreference(store, key)
            }

            else -> {
                val writer = input as FrameConnection
                val consumer = source as FrameReader
                // Both codes start as INTERNAL_ERROR so that an exception other than IOException,
                // which the catch does not take, still reaches close with these values and a null
                // exception.
                var error = ErrorCode.INTERNAL_ERROR
                var ioErrorCode = ErrorCode.INTERNAL_ERROR
                var exception: IOException? = null
                // Reads frames until the peer stops, then closes the connection with the outcome.
                try {
                    // The first call passes true and must succeed; a false result becomes an
                    // IOException, so it takes the same protocol-error path as a read failure.
                    if (!consumer.nextFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    // The body is empty, so each pass does its work only inside nextFrame; the
                    // loop ends when it returns false.
                    while (consumer.nextFrame(false, this)) {
                    }
                    error = ErrorCode.NO_ERROR
                    ioErrorCode = ErrorCode.CANCEL
                } catch (e: IOException) {
                    exception = e
                    error = ErrorCode.PROTOCOL_ERROR
                    ioErrorCode = ErrorCode.PROTOCOL_ERROR
                } finally {
                    // Runs on every exit path: the writer is closed first with the chosen codes
                    // and any caught exception, then the reader goes to closeQuietly.
                    writer.close(error, ioErrorCode, exception)
                    PathIterator.closeQuietly(consumer)
                }
                return Unit
            }
        }
    }
}
