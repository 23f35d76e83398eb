package host

import android.content.Context
import app.core.CacheRepository
import app.core.HttpClientFactory
import appconfig.AppConfigProvider
import datastore.PreferenceCache
import okhttp3.mockwebserver.MockWebServer
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment

/** Points the app's settings (remote config, user, localization CDN) at this local server. */
fun MockWebServer.serveAppSettings() {
    RuntimeEnvironment.getApplication().getSharedPreferences(AppConfigProvider.SETTINGS, Context.MODE_PRIVATE).edit()
        .putString(AppConfigProvider.KEY_REMOTE_CONFIG_URL, url("/config.json").toString())
        .putString(AppConfigProvider.KEY_USER_URL, url("/user.json").toString())
        .putString(AppConfigProvider.KEY_LOCALIZATION_BASE_URL, url("/").toString())
        .commit()
}

/**
 * Ends the test's app: the HTTP caches of its clients are closed with it, Koin stops, and the
 * process-wide stores are forgotten (the next test's app has its own files).
 */
fun endApp() {
    GlobalContext.get().getOrNull<CacheRepository>()?.getCache()?.close()
    GlobalContext.get().getOrNull<HttpClientFactory>()?.getCache()?.close()
    stopKoin()
    synchronized(PreferenceCache.lock) { PreferenceCache.cache.clear() }
}
