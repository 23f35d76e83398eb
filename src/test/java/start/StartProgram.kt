package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the program in its host, Robolectric: boots the Application that the manifest names,
 * launches the launcher activity, follows the screens it opens and prints what each one shows.
 * Run: mvn -q test -Dtest=StartProgram (see README.md).
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screens = 0
        while (intent != null && screens++ < 5) {
            val name = intent.component!!.className
            val activityClass = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("Stops: $name is not in the build yet")
                return
            }
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            println("Screen: $name${if (activity.isFinishing) " (finished)" else ""}")
            printViews(activity.window.decorView)
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun printViews(view: View) {
        if (!view.isShown) return
        when (view) {
            is WebView -> println("  WebView: ${shadowOf(view).lastLoadedUrl}")
            is TextView -> if (view.text.isNotEmpty()) println("  Text: ${view.text}")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printViews(view.getChildAt(it)) }
    }
}
