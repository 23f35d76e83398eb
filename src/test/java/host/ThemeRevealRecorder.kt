package host

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.themechange.ThemeChangeActivity
import com.norrivia.luckydays.R
import org.robolectric.RuntimeEnvironment

/**
 * Records what an activity created from now on shows over itself right after its creation, before
 * it is laid out: the picture of a theme change's overlay (vThemeChangeImageView), once one does,
 * and the screenshot that the theme change left for it (ThemeChangeActivity.sharedBitmap).
 */
class ThemeRevealRecorder : Application.ActivityLifecycleCallbacks {
    var revealedFrom: Bitmap? = null
    var screenshot: Bitmap? = null

    init {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        val overlay = activity.findViewById<ImageView>(R.id.vThemeChangeImageView)!!
        if (overlay.visibility == View.VISIBLE) revealedFrom = (overlay.drawable as BitmapDrawable).bitmap
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        screenshot = ThemeChangeActivity.sharedBitmap
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
