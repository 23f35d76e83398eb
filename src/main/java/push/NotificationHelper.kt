package push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.prefs.PrefsUtil
import ie.nordavex.extremepush.api.model.Message

/**
 * Builds and posts the push notifications: one channel named by SHARED_NOTIFICATION_CHANNEL_NAME
 * (the Application stores it), the notification id from the message id, and a tap that opens the
 * message's "url" in the registrar's link activity, or else the app.
 */
object NotificationHelper {
    const val CHANNEL_ID = "push_messages"

    /** The last nine digits of the message id, as NotificationImageTask looks it up. */
    @JvmStatic
    fun notificationId(message: Message): Int =
        if (message.id.length >= 9) message.id.substring(message.id.length - 9).toInt() else message.id.toInt()

    @JvmStatic
    fun builder(context: Context, message: Message): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= 26) {
            val name = PrefsUtil.getStringPref(context, "SHARED_NOTIFICATION_CHANNEL_NAME", null)
                ?: PushRegistrar.DEFAULT_CHANNEL_NAME
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val url = message.data["url"]
        val linkActivity = if (AppContextHolder.isRegistrarSet()) AppContextHolder.pushRegistrar.linkHandlingActivityName else null
        val intent = if (url != null && linkActivity != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClassName(context, linkActivity)
        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        }
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.sym_def_app_icon)
            .setContentTitle(message.title)
            .setContentText(message.text)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    context, notificationId(message), intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
    }

    /** Posts (or re-posts, once its images are in) the message's notification. */
    @JvmStatic
    fun show(builder: NotificationCompat.Builder, message: Message, context: Context, wearable: Boolean) {
        if (!wearable) builder.setLocalOnly(true)
        NotificationManagerCompat.from(context).notify(notificationId(message), builder.build())
    }
}
