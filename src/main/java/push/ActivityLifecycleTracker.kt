package push

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.prefs.PrefsUtil

/**
 * Records for the push code which activity is the app's main one and whether an activity is on
 * screen. Activities named in AppContextHolder.excludedActivities are skipped.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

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

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
