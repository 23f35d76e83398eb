/*
 * Gathers unrelated callbacks behind one class whose kind, set at construction, decides which
 * stored value zza returns. It creates ciphers with or without a given provider, logs profile
 * installer results and diagnostics, writes push request outcomes to the debug log, passes
 * successful Outcome values to b_2, and answers status queries through StatusQueries. The
 * companion builds a two-point line Path and tests whether the caller runs on the main looper.
 * Apart from kind, instances keep no state.
 */
package app.common

import android.content.Context
import android.graphics.Path
import android.os.Looper
import android.util.Log
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.F3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.K3
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.o4
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.z4
import com.google.android.gms.measurement.internal.z_2
import com.google.gson.internal.n_2
import config.HelperConfig
import crypto.CipherFactory
import functions.Mapper
import java.io.IOException
import java.io.Serializable
import java.security.Provider
import java.util.TreeSet
import javax.crypto.Cipher
import module.StatusQueries
import module.VersionResolver
import network.ResponseHandler
import push.PushLogger
import result.Outcome
import app.rx.Success

class ProfileInstallHelper(val kind: Int) : Mapper, ResponseHandler, androidx.profileinstaller.d_2, z_2, n_2, CipherFactory, VersionResolver {
    /**
     * A null provider uses the default provider lookup of Cipher.getInstance; otherwise the given
     * provider must supply the transformation.
     */
    override fun getCipher(transformation: String, provider: Provider?): Any =
        if (provider == null) Cipher.getInstance(transformation) else Cipher.getInstance(transformation, provider)

    /**
     * The config is ignored: the helper always gets kind 2, which zza handles in its else branch.
     */
    constructor(config: HelperConfig) : this(2)

    companion object {
        // Returns a new Path holding one straight segment from (x1, y1) to (x2, y2).
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path = (
            Path().apply {
                moveTo(x1, y1)
                lineTo(x2, y2)
            }
            )

        // myLooper is null on a thread without a looper, so the check is false there.
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
    }

    override fun apply(o: Any?): Any {
        val d = o as Outcome<*, *>
        // Only an Outcome holding a Success passes; any other value throws NullPointerException,
        // and a non-Outcome input fails at the cast above.
        if (d.value !is Success<*>) {
            throw NullPointerException()
        }
        return io.reactivex.rxjava3.internal.operators.single.b_2(2, d)
    }

    override fun resolveStatus(context: Context, packageName: String): Int = StatusQueries.queryStatus(context, packageName)

    /**
     * Codes 6 to 8 are failures logged at error level with data as the throwable, so data must
     * then be a Throwable or null; other codes log at debug. Code 9 and unknown codes map to an
     * empty message, so code 9 logs an empty debug line.
     */
    @Suppress("RestrictedApi")
    override fun c(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code == 6 ||
            code == 7 ||
            code == 8
        ) {
            Log.e("ProfileInstaller", message, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
    }

    /**
     * Only the message reaches the debug log; the code and the exception are dropped.
     */
    override fun onRequestFailed(code: Int, message: String, e: IOException) {
        PushLogger.logDebug(tag = "LogResponseHandler", message = "request failed $message")
    }

    override fun resolveStatusWithFlag(context: Context, packageName: String, flag: Boolean): Int =
        StatusQueries.queryStatusWithFlag(context, packageName, flag)

    override fun g() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onRequestSucceeded(code: Int, message: String) {
        PushLogger.logDebug(tag = "LogResponseHandler", message = "request succeeded $message")
    }

    /**
     * Each call returns a new empty TreeSet, ordered by the natural order of its elements.
     */
    override fun r(): Any {
        return TreeSet<Any>()
    }

    /**
     * Each kind calls get() on one holder and discards the result, then returns that kind's a()
     * value cast to its type. Kinds 8 and 9 narrow a Long to Int, which truncates values outside
     * Int range, and kind 14 may return null. Kind 2 and other unlisted kinds fall to the else
     * branch and return a Boolean.
     */
    override fun zza(): Any? {
        return when (kind) {
            7 -> {
                D3_2.b.get()
                F3_2.b.a() as Boolean
            }
            8 -> {
                f3_2.b.get()
                (h3_2.S.a() as Long).toInt()
            }
            9 -> {
                f3_2.b.get()
                (h3_2.U.a() as Long).toInt()
            }
            10 -> {
                J3_2.b.get()
                L3_2.b.a() as Boolean
            }
            11 -> {
                f3_2.b.get()
                h3_2.w.a() as Long
            }
            12 -> {
                o4.b.get()
                q4_2.b.a() as Long
            }
            13 -> {
                f3_2.b.get()
                h3_2.K.a() as Long
            }
            14 -> {
                f3_2.b.get()
                h3_2.c0.a() as String?
            }
            15 -> {
                K3.b.get()
                M3_2.a.a() as Boolean
            }
            16 -> {
                z4.b.get()
                B4_2.a.a() as Boolean
            }
            else -> {
                i4_2.b.get()
                k4_2.a.a() as Boolean
            }
        }
    }
}
