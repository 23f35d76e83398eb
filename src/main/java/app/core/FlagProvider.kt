/*
 * Implements several unrelated factory, callback and flag interfaces in one class, with the
 * integer kind choosing the behaviour wherever a method depends on it. create turns a
 * StorageConfig into a StorageImpl, construct supplies an empty TreeMap, and zza returns one flag
 * value per kind, cast to Boolean, Long, Int or String. The remaining methods either do nothing,
 * return a fixed answer or write a debug log. No state is kept besides kind.
 */
package app.core

import android.content.Context
import com.google.android.gms.internal.measurement.P3
import com.google.android.gms.internal.measurement.R3_2
import com.google.android.gms.internal.measurement.V3_2
import com.google.android.gms.internal.measurement.X3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.gms.measurement.internal.z_2
import com.google.gson.internal.ObjectConstructor
import push.PushLogger
import storage.StorageConfig
import storage.StorageFactory
import storage.StorageHandle
import storage.StorageMode
import app.handlers.StorageImpl
import sinks.ValueSink
import callbacks.ResultCallback
import events.EventSink
import disposables.Disposable
import java.util.TreeMap

class FlagProvider(val kind: Int) :
    StorageFactory,
    ValueSink,
    ResultCallback,
    z_2,
    ObjectConstructor<Any>,
    Disposable,
    EventSink {
    /**
     * Casts key, storeMode and context out of the configuration. Each cast throws if that field is
     * null or holds another type; storeDir and storeWithAesBackup are passed on unchecked.
     */
    override fun create(configuration: StorageConfig): StorageHandle {
        val key = configuration.key as String
        val storeMode = configuration.storeMode as StorageMode
        val context = configuration.context as Context
        val storeDir = configuration.storeDir
        val storeWithAesBackup = configuration.storeWithAesBackup
        return StorageImpl(
            context,
            key,
            storeMode,
            storeDir,
            storeWithAesBackup
        )
    }

    /**
     * Returns a new empty sorted map on each call, so no two callers share one.
     */
    override fun construct(): Any = TreeMap<Any, Any>()

    override fun toString(): String {
        // Only kind 20 gets a fixed name. Every other kind falls back to the default
        // class-and-hash string.
        return when (kind) {
            20 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    /**
     * Ignores every value, null included.
     */
    override fun accept(o: Any?) {}

    /**
     * Returns false for every sequence, empty or not.
     */
    fun acceptsText(sequence: CharSequence): Boolean {
        return false
    }

    /**
     * Each branch first calls get() on the b field of one class and discards the result, then
     * returns what a() yields, cast to the type that kind expects. A cast throws if the value has
     * another type. Any kind outside 7 to 17, including 20, takes the else branch instead of
     * failing.
     */
    override fun zza(): Any? {
        return when (kind) {
            7 -> {
                u4_2.b.get()
                w4_2.j.a() as Boolean
            }

            8 -> {
                h4_2.b.get()
                j4_2.a.a() as Boolean
            }

            9 -> {
                V3_2.b.get()
                X3_2.a.a() as Boolean
            }

            10 -> {
                f3_2.b.get()
                h3_2.L.a() as Long
            }

            11 -> {
                f3_2.b.get()
                h3_2.A.a() as Long
            }

            12 -> {
                f3_2.b.get()
                h3_2.B.a() as Long
            }

            // toInt keeps only the low 32 bits, so a Long of 4294967297 comes back as 1.
            13 -> {
                f3_2.b.get()
                (h3_2.s.a() as Long).toInt()
            }

            14 -> {
                f3_2.b.get()
                // Kind 14 is the only branch whose result may be null.
                h3_2.E.a() as String?
            }

            15 -> {
                f3_2.b.get()
                h3_2.x.a() as Boolean
            }

            16 -> {
                l3_2.b.get()
                (n3_2.a.a() as Long).toInt()
            }

            17 -> {
                P3.b.get()
                R3_2.a.a() as Boolean
            }

            else -> {
                u4_2.b.get()
                w4_2.h.a() as Boolean
            }
        }
    }

    /**
     * Logs the exception text under a fixed tag and does not rethrow, so the failure stops here.
     */
    override fun onFailure(e: Exception) {
        PushLogger.logDebug("LocationsCheckGeofence", e.toString())
    }
}
