package display

import android.content.Context
import android.os.AsyncTask
import ie.nordavex.extremepush.api.model.Message
import parser.PushMessageParser
import push.NotificationHelper
import push.NotificationImageTask
import push.PushLogger
import java.lang.ref.WeakReference

/**
 * Shows a push message (its JSON) as a notification; a message that names an icon, a picture or a
 * wear background is shown at once and again by NotificationImageTask once they are loaded.
 * A message that does not parse is logged and not shown.
 */
object NotificationDispatcher {

    @JvmStatic
    fun sendNotification(context: Context, json: String?) {
        val message: Message = try {
            PushMessageParser.parse(json, WeakReference(context), true)
        } catch (e: Exception) {
            PushLogger.logException("NotificationDispatcher", e)
            null
        } ?: return
        val builder = NotificationHelper.builder(context, message)
        NotificationHelper.show(builder, message, context, true)
        if (message.icon != null || message.picture != null || message.data["wearBackground"] != null) {
            val task = NotificationImageTask()
            task.contextRef = WeakReference(context)
            task.message = message
            task.notificationBuilder = builder
            task.withWearable = true
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }
}
