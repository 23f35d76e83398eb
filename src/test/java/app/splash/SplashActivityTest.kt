/*
 * Runs the splash with Robolectric against a MockWebServer whose dispatcher serves /config.json
 * from the mutable config field, a fixed non-guest user for /user.json, and 404 for anything else.
 * Tests set config or seed stored state (a consent answer, a saved link) before launch, because
 * the splash reads them while it starts. waitForScreen pumps the main looper until the splash
 * starts another activity, a given view shows, or time runs out. Results are then read back from
 * Koin singletons: the analytics preferences, the analytics database and the splash's presenter.
 */
package app.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import analytics.events.OnboardingApproval
import app.analytics.AnalyticsManager
import app.analytics.awaitStoredEvents
import app.preferences.AnalyticsPreferences
import app.preferences.PreferenceLoader
import app.rx.Outcome
import com.norrivia.core.link.PromoHubDeepLinkData
import com.norrivia.link.DynamicLink
import com.norrivia.link.appsflyer.ReferrerParams
import io.reactivex.rxjava3.core.Observable
import storage.LinkStore
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.activity.splash.SplashActivity
import com.norrivia.luckydays.main.MainActivity
import datastore.PreferenceValue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import host.endApp
import host.serveAppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The splash through SplashActivity as the program runs it: its config and user come from a local
 * server the app's settings point at, its answers are stored in the analytics preferences.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val server = MockWebServer()
    /**
     * Read whenever /config.json is requested, so an assignment only counts if it is made before
     * launch; the empty object is the default config.
     */
    private var config = "{}"

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/config.json" -> MockResponse().setBody(config)
                "/user.json" -> MockResponse().setBody("""{"isGuest":false,"id":"7"}""")
                else -> MockResponse().setResponseCode(404)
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
    fun firstStartShowsTheOnboarding() {
        val splash = launch()
        // Null here means the onboarding title showed before any other screen was started.
        assertNull(waitForScreen(splash, stopAt = ONBOARDING_TITLE))
        assertEquals("No te pierdas nada", text(splash, ONBOARDING_TITLE))
        assertTrue(splash.findViewById<View>(CONSENT_YES)!!.isShown)
    }

    @Test
    fun aConsentAnswerIsStoredTrackedAndTheMainScreenOpens() {
        val splash = launch()
        waitForScreen(splash, stopAt = ONBOARDING_TITLE)
        // After this "no", the wait below expects the permissions flag to become true and the
        // tracking flag false.
        splash.findViewById<View>(CONSENT_NO)!!.performClick()

        val next = waitForScreen(splash)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val preferences = GlobalContext.get().get<AnalyticsPreferences>()
        // Both are stored on IO by the splash's scope, in either order, after the screen opens.
        runBlocking {
            withTimeout(10_000) {
                (preferences.permissionsStore.value as PreferenceValue<*>).data.first { it == true }
                (preferences.trackingStore.value as PreferenceValue<*>).data.first { it == false }
            }
        }
        // The answer is tracked before it is stored, so even a "no" is recorded.
        val stored = GlobalContext.get().get<AnalyticsManager>().awaitStoredEvents(1)
        assertEquals(listOf(OnboardingApproval(false)), stored)
    }

    @Test
    fun maintenanceShowsItsMessage() {
        config = """{"maintenance":{"enabled":true,"message":"Volvemos a las 10"}}"""
        val splash = launch()
        assertNull(waitForScreen(splash, stopAt = MAINTENANCE_TEXT))
        assertEquals("Volvemos a las 10", text(splash, MAINTENANCE_TEXT))
    }

    @Test
    fun aBlockedRegionShowsItsErrorAndOpensNothing() {
        answerConsent()
        // Without a stored answer the splash stops at the onboarding, as
        // firstStartShowsTheOnboarding shows, so the consent is answered first.
        config = """{"geoblocked":true}"""
        val splash = launch()
        // The maintenance message and the region error are both shown in the same text view.
        assertNull(waitForScreen(splash, stopAt = MAINTENANCE_TEXT))
        assertEquals("Lucky Days no está disponible en tu región.", text(splash, MAINTENANCE_TEXT))
        // Past the splash's checks and timer, still no screen opens.
        assertNull(waitForScreen(splash, millis = 2_500))
    }

    @Test
    fun anAnsweredConsentGoesStraightToTheMainScreen() {
        answerConsent()
        val splash = launch()
        val next = waitForScreen(splash)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // isFinishing shows that the splash closes itself once it hands over to the main screen.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aDeepLinkFromTheConfigOpensLinkHandling() {
        answerConsent()
        // With the consent answered and a deepLink in the config, the splash starts link handling
        // instead of the main screen.
        config = """{"deepLink":"https://luckydays.example/promotions"}"""
        val splash = launch()
        val next = waitForScreen(splash)
        assertEquals(LinkHandlingActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun aSavedLinkIsReadBackAsSavedAndTheSplashGoesOn() {
        // The link is saved through LinkStore before launch, so it is already stored when the
        // splash resolves its link.
        val link = DynamicLink(PromoHubDeepLinkData(PromoHubDeepLinkData.PromotionsAndBonusesPageType.BONUSES, "77"), ReferrerParams("p-7"))
        runBlocking { GlobalContext.get().get<LinkStore>().saveDynamicLink(link) }
        val splash = launch()
        assertNull(waitForScreen(splash, stopAt = ONBOARDING_TITLE))
        // assertEquals uses equals, so the read-back link must match the saved one in both its
        // data and its referrer params.
        assertEquals(link, resolvedLink(splash))
    }

    @Test
    fun aSavedLinkThatCantBeReadCountsAsNone() {
        @Suppress("UNCHECKED_CAST")
        val lastLink = PreferenceLoader(2, RuntimeEnvironment.getApplication(), emptyList())() as PreferenceValue<String>
        // This raw JSON goes straight into the preference, and the assertion below expects the
        // splash to read it back as no link at all.
        runBlocking { lastLink.set { """{"deepLinkData":{"url":"https://promo.example/guardado"}}""" } }
        val splash = launch()
        assertNull(waitForScreen(splash, stopAt = ONBOARDING_TITLE))
        assertNull(resolvedLink(splash))
    }

    /** The link the splash's link source gives (the stored one, else the config's). */
    private fun resolvedLink(splash: Activity): Any? {
        val presenter = (splash as SplashActivity).getViewModel() as SplashPresenter
        // The coroutine is invoked with the presenter and the emitter inside runBlocking;
        // blockingFirst waits on the test thread for the first item emitted.
        val outcome = Observable.create<Any> { runBlocking { ResolveDynamicLinkCoroutine(presenter, it)(this) } }.blockingFirst()
        // The emitted item is cast to Outcome and only its value is returned, which the
        // unreadable-link test expects to be null.
        return (outcome as Outcome).valueOrNull()
    }

    /** An earlier start answered the consent (the analytics preferences migrate it). */
    private fun answerConsent() {
        // commit writes these keys synchronously, so they exist before the splash first reads the
        // analytics preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("isAnalyticsOnboardingAnswered", true)
            .putBoolean("isUsageStatisticsEnabled", true)
            .commit()
    }

    private fun launch(): Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** The screen the splash opens, or null when [stopAt] shows first or the time runs out. */
    private fun waitForScreen(activity: Activity, stopAt: Int? = null, millis: Long = 10_000): Intent? {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            // Each pass advances the paused main looper by 100 ms and checks for a started
            // activity first, so an opened screen wins over stopAt if both happen in the same
            // pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it }
            // The stop view counts only once it is actually shown, not merely present in the
            // layout.
            if (stopAt != null && activity.findViewById<View?>(stopAt)?.isShown == true) return null
            Thread.sleep(50)
        }
        // A timeout also gives null, the same as stopAt showing; the blocked-region test relies on
        // this with 2 500 ms to show that nothing opens.
        return null
    }

    private fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id)!!.text.toString()

    private companion object {
        const val ONBOARDING_TITLE = 0x7f0901af
        const val CONSENT_YES = 0x7f0901a1
        const val CONSENT_NO = 0x7f0901a2
        // Taken from the generated R class, unlike the literal ids above.
        val MAINTENANCE_TEXT: Int = com.norrivia.luckydays.R.id.nativePrivacyTextView
    }
}
