package session

import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import app.prefs.PrefsUtil
import app.registration.NotificationManager2
import push.ActivityLifecycleCallbacks
import push.DispatchTask
import java.lang.ref.WeakReference
import java.util.TreeMap
import java.util.UUID

/**
 * The push SDK's app sessions: one starts when the app comes to the foreground (DispatchTask step
 * 2) and ends when it leaves it (step 0); each is uploaded to the push server (step 1), one upload
 * at a time.
 */
object SessionTracker : ActivityLifecycleCallbacks {
    @JvmField
    var uploading = false

    @JvmField
    var started = false

    @JvmField
    var startTime = 0L

    @JvmField
    var contextRef: WeakReference<Context> = WeakReference(null)

    /** The session's values; a session without an id (SHARED_CURRENT_ID) gets a new one. */
    @JvmStatic
    fun buildSessionMap(ref: WeakReference<Context>): TreeMap<String, Any> {
        val map = TreeMap<String, Any>()
        val context = ref.get() ?: return map
        var id = PrefsUtil.getCurrentId(context)
        if (id.isNullOrEmpty()) {
            id = UUID.randomUUID().toString()
            PrefsUtil.getEncryptedPrefs(context)?.edit()?.putString("SHARED_CURRENT_ID", id)?.apply()
        }
        map["session_id"] = id
        map["device_id"] = PrefsUtil.getServerDeviceId(context).orEmpty()
        map["start"] = startTime / 1000L
        map["end"] = System.currentTimeMillis() / 1000L
        return map
    }

    /** Sends the session to the push server, then clears the upload flag (DispatchTask step -1). */
    @JvmStatic
    fun upload(ref: WeakReference<Context>, session: TreeMap<String, Any>) {
        val context = ref.get() ?: return
        NotificationManager2.getInstance().uploadSession(context, session) {
            AsyncTask.execute(DispatchTask(ref, session, -1, TreeMap<String, Any>()))
        }
    }

    override fun onActivityCreated(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onStart() {
        val context = contextRef.get() ?: return
        AsyncTask.execute(DispatchTask(WeakReference(context), TreeMap(), 2, TreeMap<String, Any>()))
    }

    override fun onStop() {
        val context = contextRef.get() ?: return
        AsyncTask.execute(DispatchTask(WeakReference(context), TreeMap(), 0, TreeMap<String, Any>()))
    }
}
