package push

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.prefs.PrefsUtil
import session.SessionTracker
import java.lang.ref.WeakReference

/**
 * Records for the push code which activity is the app's main one and whether an activity is on
 * screen, and starts and ends the push sessions as the app comes to and leaves the foreground.
 * Activities named in AppContextHolder.excludedActivities are skipped.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    private var startedActivities = 0

    private fun tracked(activity: Activity) =
        AppContextHolder.excludedActivities?.contains(activity.javaClass.simpleName) != true

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (tracked(activity)) PrefsUtil.saveMainActivity(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (tracked(activity)) PrefsUtil.saveActivityState(activity, true)
    }

    override fun onActivityPaused(activity: Activity) {
        if (tracked(activity)) PrefsUtil.saveActivityState(activity, false)
    }

    override fun onActivityStarted(activity: Activity) {
        if (!tracked(activity)) return
        if (startedActivities++ == 0) {
            SessionTracker.contextRef = WeakReference(activity.applicationContext)
            SessionTracker.onStart()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (tracked(activity) && startedActivities > 0 && --startedActivities == 0) SessionTracker.onStop()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
