/*
 * Checks the texts the splash's onboarding shows against a MockWebServer. The server's dispatcher
 * answers the texts file from the mutable texts field and answers every other path with an empty
 * JSON object. The dispatcher reads the field when the request arrives, so a test sets it before
 * launching the splash; the default 500 makes the fetch fail. onboardingTitle launches the splash
 * and pumps the main looper until the title view shows, and the assertions then read its text and
 * spans.
 */
package app.localization

import android.graphics.Typeface
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import com.norrivia.activity.splash.SplashActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import host.endApp
import host.serveAppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The texts as the app fetches them on its resume (LocalizationsController) from the localization
 * CDN the settings name, shown by the splash's onboarding through LocalizedStringFormatter.
 */
@RunWith(RobolectricTestRunner::class)
class LocalizationsTest {
    private val server = MockWebServer()
    private var texts = MockResponse().setResponseCode(500)

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // startsWith rather than equality, so a query string after the file name still
                // matches.
                request.path!!.startsWith("/localization/luckydays/native-apps/casino/android/es.json") -> texts
                else -> MockResponse().setBody("{}")
            }
        }
        server.start()
        server.serveAppSettings()
    }

    @After
    fun tearDown() {
        server.shutdown()
        endApp()
    }

    @Test
    fun fetchedTextsAreShownWithTheirBoldParts() {
        texts = MockResponse().setBody("""{"label_onboarding_notifications_title":"**Todo** en un sitio"}""")
        val title = onboardingTitle()
        assertEquals("Todo en un sitio", title.toString())
        val bold = (title as Spanned).getSpans(0, title.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals(0 to 4, title.getSpanStart(bold) to title.getSpanEnd(bold))
    }

    @Test
    fun aFailedFetchKeepsTheShippedTexts() {
        assertEquals("No te pierdas nada", onboardingTitle().toString())
    }

    /** The onboarding's title once the splash shows it. */
    private fun onboardingTitle(): CharSequence {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // Idling advances the paused main looper by 100 ms so posted and delayed callbacks
            // run; the sleep then gives real time to background threads such as the texts fetch.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val title = splash.findViewById<TextView?>(ONBOARDING_TITLE)
            if (title != null && title.isShown) return title.text
            Thread.sleep(50)
        }
        throw AssertionError("The onboarding did not show")
    }

    private companion object {
        const val ONBOARDING_TITLE = 0x7f0901af
    }
}
