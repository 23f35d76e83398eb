/*
 * Runs the app under Robolectric up to the point where analytics events are stored. A
 * MockWebServer answers the config and user requests, a consent button on the splash is tapped,
 * and the MainActivity that the splash starts is set up. Each test then feeds events in through
 * the web view's Android bridge, the EventLogger or the AnalyticsManager, and reads back what the
 * manager has stored. The tests resolve everything from the Koin GlobalContext the app starts;
 * tearDown closes the manager's database and calls endApp after each test.
 */
package app.analytics

import analytics.events.BetslipSeeBets
import analytics.events.GamesCategoryChange
import analytics.events.OnboardingApproval
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import app.web.WebJsBridge
import com.norrivia.activity.splash.SplashActivity
import com.norrivia.luckydays.main.MainActivity
import kotlinx.serialization.SerializationException
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import host.endApp
import host.serveAppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Events the running app raises, from the splash's consent answer and from the web app's
 * messages, as rows of analytics_sdk_events (the splash's config and user come from a local
 * server, as in SplashActivityTest).
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackingTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own server.
     */
    private val server = MockWebServer()

    /** A message as the web app posts it to the "Android" bridge. */
    private val gamesMessage =
        """{"event_message":"games_category_change","event_params":{"gameNavigationTab":"casino",""" +
            """"eventLabel":"slots","category":"games","conversion":"false","owner":"games"}}"""

    /**
     * The event the web message should produce: keys the message lacks come back null, and its
     * string "false" is expected as conversion = false.
     */
    private val gamesEvent = GamesCategoryChange(
        gameNavigationTab = "casino", darklyExpId = null, eventLabel = "slots", name = "games_category_change",
        action = null, category = "games", label = null, destinations = null, applicablePlatforms = null,
        conversion = false, owner = "games",
    )

    @Before
    fun setUp() {
        // Only these two paths are answered; any other request gets a 404 at once.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/config.json" -> MockResponse().setBody("{}")
                "/user.json" -> MockResponse().setBody("""{"isGuest":false,"id":"7"}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Started before the settings are served and before any activity is built, so the app's
        // first requests find it listening.
        server.start()
        server.serveAppSettings()
    }

    @After
    fun tearDown() {
        server.shutdown()
        // getOrNull returns null when no AnalyticsManager resolves, so tearDown doesn't add a
        // second error on top of a failed test.
        GlobalContext.get().getOrNull<AnalyticsManager>()?.database?.close()
        endApp()
    }

    @Test
    fun theConsentAnswerAndAWebMessageBecomeRowsThatDecodeBackToTheirEvents() {
        val main = answerConsent(CONSENT_YES)
        val webView = main.findViewById<WebView>(WEB_VIEW)!!
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as WebJsBridge
        // Waits for a page to load, so lastLoadedUrl is the web app's address when it is used
        // below.
        waitFor(main) { shadowOf(webView).lastLoadedUrl != null }
        // Only the web app's pages reach the logger: a message from another site's page is dropped.
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://other.example/", null)
        // Posted while a foreign page is current, with its label changed to other, so a stored row
        // with that label would show the message got through.
        bridge.onPostMessage(gamesMessage.replace("slots", "other"))
        // Starting the loaded URL again makes the web app's page current before the real message
        // is posted.
        shadowOf(webView).webViewClient.onPageStarted(webView, shadowOf(webView).lastLoadedUrl, null)
        bridge.onPostMessage(gamesMessage)

        val manager = GlobalContext.get().get<AnalyticsManager>()
        // Exactly the consent answer and then the second message are stored; the foreign page's
        // message would have been a third event.
        assertEquals(listOf(OnboardingApproval(true), gamesEvent), manager.awaitStoredEvents(2))
        val rows = manager.storedRows()
        // The first values of the two rows differ, and the second values come back already
        // ascending.
        assertEquals(2, rows.map { it.first }.toSet().size)
        assertEquals(rows.map { it.second }.sorted(), rows.map { it.second })
    }

    @Test
    fun afterAConsentNoTheAnswerIsRecordedAndNothingElse() {
        answerConsent(CONSENT_NO)
        val manager = GlobalContext.get().get<AnalyticsManager>()
        assertEquals(listOf(OnboardingApproval(false)), manager.awaitStoredEvents(1))

        GlobalContext.get().get<EventLogger>().log(bundleOf("gameNavigationTab" to "casino", "eventLabel" to "slots"), "games_category_change")
        // Gives any store the logger might make time to land before the count is checked; one row
        // means only the No answer was kept.
        Thread.sleep(500)
        assertEquals(1, manager.storedRows().size)
    }

    @Test
    fun aMessageTheLoggerCannotReadAsAnEventIsRefused() {
        answerConsent(CONSENT_YES)
        val logger = GlobalContext.get().get<EventLogger>()

        // An unknown event name throws from log itself, and the later assertion shows nothing was
        // stored for it.
        assertThrows(SerializationException::class.java) { logger.log(bundleOf("eventLabel" to "slots"), "no_such_event") }
        // gameNavigationTab is required.
        assertThrows(SerializationException::class.java) { logger.log(bundleOf("eventLabel" to "slots"), "games_category_change") }
        // The same params as the web message, so the stored event equals gamesEvent.
        logger.log(bundleOf("gameNavigationTab" to "casino", "eventLabel" to "slots", "category" to "games", "conversion" to "false", "owner" to "games"), "games_category_change")
        assertEquals(listOf(OnboardingApproval(true), gamesEvent), GlobalContext.get().get<AnalyticsManager>().awaitStoredEvents(2))
    }

    @Test
    fun anEventWithATypeFieldOfItsOwnCannotBeWrittenUnderTheDefaultDiscriminator() {
        val manager = GlobalContext.get().get<AnalyticsManager>()
        val event = BetslipSeeBets(
            type = "single", status = "open", name = "betslip_see_bets", action = null, category = null,
            label = null, destinations = null, applicablePlatforms = null, conversion = null, owner = null,
        )

        // The event's own type property clashes with the default type discriminator, so track
        // throws, and no row is written.
        assertThrows(IllegalStateException::class.java) { manager.track(event) }
        assertEquals(0, manager.storedRows().size)
    }

    /** Starts the app, taps a consent button of the splash's onboarding and opens the main screen. */
    private fun answerConsent(button: Int): Activity {
        // setup() takes the splash through create, start, resume and visible, so it starts its
        // requests to the server.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits on the yes button whichever button is tapped next, so the onboarding is on screen
        // before the click.
        waitFor(splash) { splash.findViewById<View?>(CONSENT_YES)?.isShown == true }
        splash.findViewById<View>(button)!!.performClick()
        var next: Intent? = null
        // The intent is kept as a side effect, because nextStartedActivity removes it from the
        // queue and a second read would give null.
        waitFor(splash) { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // The main screen is built with the intent the splash started, so it gets whatever extras
        // the splash put in.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    private fun waitFor(activity: Activity, done: () -> Boolean) {
        // A ten-second limit; when it runs out the loop just stops, and the caller's next step
        // fails instead.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !done()) {
            // Advances the main looper by 100 ms to run posted UI work, then sleeps so that work
            // on other threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private companion object {
        const val CONSENT_YES = 0x7f0901a1
        const val CONSENT_NO = 0x7f0901a2
        val WEB_VIEW: Int = com.norrivia.luckydays.R.id.webView
    }
}
