package start

import android.app.Activity
import android.content.Context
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
 * Run: mvn -q test -Dtest=StartProgram (see README.md); -Dapp_settings.remote_config_url=... and the
 * other settings' keys point the app at a server of the run's choosing.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // The run's own settings (-Dapp_settings.KEY=VALUE) go where the app reads its overrides.
        val settings = app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
        System.getProperties().stringPropertyNames().filter { it.startsWith("app_settings.") }
            .forEach { settings.putString(it.removePrefix("app_settings."), System.getProperty(it)) }
        settings.commit()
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
            // The splash's checks run on background threads for at least 1.5 s: wait for it to open
            // the next screen, or to show the onboarding (whose consent "yes" is then tapped).
            var next = waitForNextScreen(activity)
            println("Screen: $name${if (activity.isFinishing) " (finished)" else ""}")
            printViews(activity.window.decorView)
            val consentYes = activity.findViewById<View?>(ONBOARDING_CONSENT_YES)
            if (next == null && consentYes != null && consentYes.isShown) {
                println("Taps: ${(consentYes as TextView).text}")
                consentYes.performClick()
                next = waitForNextScreen(activity, stopAtOnboarding = false)
            }
            intent = next
        }
    }

    private fun waitForNextScreen(activity: Activity, stopAtOnboarding: Boolean = true): Intent? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it }
            val onboarding = activity.findViewById<View?>(ONBOARDING_CONSENT_YES)
            if (stopAtOnboarding && onboarding != null && onboarding.isShown) return null
            Thread.sleep(100)
        }
        return null
    }

    private fun printViews(view: View) {
        if (!view.isShown) return
        when (view) {
            is WebView -> println("  WebView: ${shadowOf(view).lastLoadedUrl}")
            is TextView -> if (view.text.isNotEmpty()) println("  Text: ${view.text}")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printViews(view.getChildAt(it)) }
    }

    private companion object {
        /** The onboarding's analytics consent "yes" button. */
        const val ONBOARDING_CONSENT_YES = 0x7f0901a1
    }
}
