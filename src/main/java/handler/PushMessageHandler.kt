package handler

import android.util.Base64
import app.prefs.PrefsUtil
import app.registration.NotificationManager2
import display.NotificationDispatcher
import provider.MessagingProvider
import push.PushLogger

/**
 * The app's side of the push services (bound in Koin). A message the push SDK does not take
 * comes here as its "encoded" field: the message JSON in Base64, shown as a notification. A new
 * token is kept as the registration id and, for a registered device, sent to the push server.
 */
class PushMessageHandler(private val provider: MessagingProvider) {

    fun onNewToken(token: String) {
        val context = provider.context
        if (token == PrefsUtil.getStringPref(context, "registration_iid", null)) return
        PrefsUtil.saveRegistrationIid(context, token)
        if (!PrefsUtil.getServerDeviceId(context).isNullOrEmpty()) {
            NotificationManager2.getInstance().updateDevice(context)
        }
    }

    /** A null, empty or undecodable payload is logged and dropped. */
    fun handleMessage(encoded: String?) {
        if (encoded.isNullOrEmpty()) {
            PushLogger.logDebug("PushMessageHandler", "Empty message")
            return
        }
        val json = try {
            String(Base64.decode(encoded, Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            PushLogger.logDebug("PushMessageHandler", "Undecodable message: $encoded")
            return
        }
        NotificationDispatcher.sendNotification(provider.context, json)
    }
}
