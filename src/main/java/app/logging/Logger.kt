package app.logging

import push.PushLogger

/** The push SDK's short log calls, written through PushLogger. */
object Logger {
    @JvmStatic
    fun d(tag: String, message: String) = PushLogger.logDebug(tag, message)

    @JvmStatic
    fun e(tag: String, e: Exception) = PushLogger.logException(tag, e)
}
