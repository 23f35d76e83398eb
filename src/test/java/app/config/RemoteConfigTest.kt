/*
 * Checks remote-config loading against a local MockWebServer. setUp points the stored
 * remote-config URL setting at the server's /config.json. Each test then queues its responses in
 * the order the app will ask for them, because MockWebServer hands out queued responses first in,
 * first out, one per request. The repository and the URL resolver come from Koin's global context,
 * so each test reads the config through the same objects the app builds.
 */
package app.config

import android.content.Context
import app.web.LuckyDaysUrlResolver
import appconfig.AppConfigProvider
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import host.endApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The remote config as the app loads it (RemoteConfigRepository.loadConfig) from the address the
 * settings name, and the web app's address the URL resolver reads from it.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // commit writes synchronously, so the URL is on disk before the test first asks the app
        // for its config.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppConfigProvider.SETTINGS, Context.MODE_PRIVATE).edit()
            .putString(AppConfigProvider.KEY_REMOTE_CONFIG_URL, server.url("/config.json").toString())
            .commit()
    }

    @After
    fun tearDown() {
        server.shutdown()
        endApp()
    }

    @Test
    fun theConfigNamesTheWebAppsAddress() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"url":"https://luckydays.example/app/","geoblocked":true}"""))
        val config = GlobalContext.get().get<RemoteConfigRepository>().loadConfig().getOrThrow()
        assertTrue(config.geoblocked)
        // Each request takes one queued response, so the resolver's fetch needs this second one;
        // its body has no geoblocked flag.
        server.enqueue(MockResponse().setBody("""{"url":"https://luckydays.example/app/"}"""))
        assertEquals("https://luckydays.example/app/", GlobalContext.get().get<LuckyDaysUrlResolver>().fetchUrl().url)
    }

    @Test
    fun aFailedLoadIsAFailureAndTheResolverFallsBack() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))
        assertTrue(GlobalContext.get().get<RemoteConfigRepository>().loadConfig().isFailure)
        server.enqueue(MockResponse().setResponseCode(500))
        // With the server answering 500 again, the resolver's URL must be the fallback address
        // rather than anything a config could have given.
        assertEquals("https://webapp.example/", GlobalContext.get().get<LuckyDaysUrlResolver>().fetchUrl().url)
    }
}
