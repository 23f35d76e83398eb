package logging

import android.util.Log

/** The app's log: Logcat under one tag. Reachable as Logger and as Logger.instance. */
object Logger {
    private const val TAG = "LuckyDays"

    val instance: Logger
        get() = this

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun error(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
    }

    fun error(message: String, args: Array<out Any?>, throwable: Throwable?) {
        Log.e(TAG, if (args.isEmpty()) message else String.format(message, *args), throwable)
    }
}
