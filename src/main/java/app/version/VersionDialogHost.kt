package app.version

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.navigation.NavigationHost
import app.navigation.screen.ScreenNavigator
import com.norrivia.core.navigation.model.Modality
import com.norrivia.version.feature.model.VersionArgsData
import com.norrivia.version.navigation.VersionScreenType
import java.lang.ref.WeakReference

/**
 * Opens the update dialog that the version check calls for, through the router, on the screen in
 * front (one with fragment stacks), and again on each screen that comes to the front while the
 * update is pending.
 */
class VersionDialogHost(
    private val checker: VersionChecker,
    private val navigator: ScreenNavigator,
) : Application.ActivityLifecycleCallbacks {
    private var resumed: WeakReference<Activity>? = null

    /** Must run on the main thread. */
    fun show() {
        val update = checker.pendingUpdate ?: return
        val activity = resumed?.get()
        if (activity is NavigationHost) {
            navigator.navigate(activity, VersionScreenType.VERSION_UPDATE_DIALOG, VersionArgsData(update), Modality.UNSPECIFIED)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
        show()
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
