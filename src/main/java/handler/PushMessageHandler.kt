package handler

import android.util.Base64
import app.prefs.PrefsUtil
import app.registration.NotificationManager2
import display.NotificationDispatcher
import org.json.JSONObject
import provider.MessagingProvider
import push.PushLogger

/**
 * The app's side of the push services (bound in Koin). A message the push SDK does not take
 * comes here as its "encoded" field (the message JSON in Base64), from Firebase as that field and
 * from HMS inside its whole data (a JSON object); it is shown as a notification. A token not kept
 * yet becomes the registration id and goes to the push server (registering the device, or
 * updating it).
 */
class PushMessageHandler(private val provider: MessagingProvider) {

    fun onNewToken(token: String) {
        val context = provider.context
        if (token == PrefsUtil.getStringPref(context, "registration_iid", null)) return
        PrefsUtil.saveRegistrationIid(context, token)
        NotificationManager2.getInstance().sync(context)
    }

    /** A null, empty or undecodable payload is logged and dropped. */
    fun handleMessage(data: String?) {
        // Base64 has no "{": a JSON object is HMS's whole data, which holds the encoded field.
        val encoded = if (data?.trimStart()?.startsWith("{") == true) {
            runCatching { JSONObject(data).optString("encoded") }.getOrNull()
        } else {
            data
        }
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
