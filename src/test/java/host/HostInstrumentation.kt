package host

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * The host's start of the app process, where Robolectric's differs from a device's: before
 * Application.onCreate a device has its keystore, and its ActivityThread has created the content
 * providers the manifest declares (highest initOrder first), such as Firebase's FirebaseInitProvider.
 * Robolectric creates none of them there; this shadow (robolectric.properties) does, then calls
 * Application.onCreate as Instrumentation does.
 */
@Implements(Instrumentation::class)
class HostInstrumentation : ShadowInstrumentation() {

    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        AndroidKeyStoreProvider.install()
        val providers = app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(app, info)
        }
        app.onCreate()
    }
}
