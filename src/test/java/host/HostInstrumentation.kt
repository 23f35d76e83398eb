package host

import android.app.Application
import android.app.Instrumentation
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * The host's start of the app process, where Robolectric's differs from a device's: before
 * Application.onCreate a device has its keystore, and its ActivityThread has created the content
 * providers the manifest declares (highest initOrder first), such as Firebase's FirebaseInitProvider.
 * Robolectric creates none of them there, nor binds the services the app binds to itself; this
 * shadow (robolectric.properties) does, then calls
 * Application.onCreate as Instrumentation does.
 */
@Implements(Instrumentation::class)
class HostInstrumentation : ShadowInstrumentation() {

    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        AndroidKeyStoreProvider.install()
        // A device's runtime has a default handler for uncaught exceptions, which Crashlytics
        // hands them on to; without one Crashlytics ends the process (System.exit), here the
        // whole test JVM, for a background failure that outlived its test.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.println("Uncaught exception in $thread")
                error.printStackTrace()
            }
        }
        // The app binds to Firebase's sessions service (as Firebase starts, from the provider
        // below), which a device runs in the app's process; Robolectric hands bindService no
        // binder unless the host registers the service's own.
        val sessions = ComponentName(app, SESSIONS_SERVICE)
        val service = Robolectric.buildService(Class.forName(SESSIONS_SERVICE).asSubclass(Service::class.java)).create().get()
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(sessions, service.onBind(Intent().setComponent(sessions)))
        freshProcessLifecycle()
        val providers = app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(app, info)
        }
        app.onCreate()
    }

    /**
     * A device starts each process with a new app-wide lifecycle (ProcessLifecycleOwner), which
     * lifecycle-process's provider then attaches to the app; Robolectric keeps its static state from
     * the previous test's app (its activity counts and state, its observers), so it is made new here.
     */
    private fun freshProcessLifecycle() {
        val owner = ProcessLifecycleOwner.get()
        fun set(name: String, value: Any) = ProcessLifecycleOwner::class.java.getDeclaredField(name).run {
            isAccessible = true
            set(owner, value)
        }
        set("mStartedCounter", 0)
        set("mResumedCounter", 0)
        set("mPauseSent", true)
        set("mStopSent", true)
        set("mRegistry", LifecycleRegistry(owner))
    }

    private companion object {
        const val SESSIONS_SERVICE = "com.google.firebase.sessions.SessionLifecycleService"
    }
}
