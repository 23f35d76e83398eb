package push

import android.content.Context
import app.registration.NotificationManager2

/**
 * The push set-up the Application hands to the push code through AppContextHolder: which activity
 * opens links from notifications, the notification channel's name, and the ids this install
 * registers with.
 */
class PushRegistrar {
    /** Class name of the activity that opens a notification's link. */
    var linkHandlingActivityName: String? = null

    val notificationChannelName: String = DEFAULT_CHANNEL_NAME

    var appId: String? = null
    var appKey: String? = null
    var tags: String? = null
    var userId: String? = null
    var deviceId: String? = null

    private var context: Context? = null

    /** Binds the registrar to the application context before a registration. */
    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
        AppContextHolder.initialize(context)
    }

    /** Registers this install with the ids set above. */
    fun register(context: Context) {
        initialize(context)
        NotificationManager2.getInstance().register(context, appId, appKey, tags, userId, deviceId)
    }

    companion object {
        const val DEFAULT_CHANNEL_NAME = "Notifications"
    }
}
