/*
 * Drives MainActivity under Robolectric against a MockWebServer that serves the remote config, and
 * inspects the WebView through Robolectric's ShadowWebView. setUp starts the server, sets the
 * config's url to the server's /webapp path and calls serveAppSettings with the server. Each test
 * launches a new activity and waits until the WebView has loaded an address. It then calls the
 * WebViewClient, WebChromeClient, bridges or back dispatcher directly, as the page or user would,
 * and checks what the activity starts, answers or shows. tearDown shuts the server down and calls
 * endApp.
 */
package com.norrivia.luckydays.main

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import app.browser.BrowserFragment
import app.themechange.ThemeScreenshotHandler
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.model.Modality
import com.norrivia.core.theme.ThemeData
import com.norrivia.core.theme.ThemeType
import com.norrivia.luckydays.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertNotSame
import app.web.TrustlyBridge
import app.web.WebJsBridge
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import host.endApp
import host.serveAppSettings
import host.ThemeRevealRecorder
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import java.time.Duration

/**
 * The main screen through MainActivity as the program runs it: the web app's address comes from
 * the remote config on a local server the app's settings point at, and the page reaches the app
 * through the WebView's clients and JavaScript bridges.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server and port.
     */
    private val server = MockWebServer()
    /**
     * The dispatcher reads this on every request, so a test can replace it before launch; "{}"
     * carries no url key.
     */
    private var config = "{}"

    @Before
    fun setUp() {
        // A dispatcher, not queued responses, so config.json can be fetched any number of times;
        // every other path gets 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/config.json" -> MockResponse().setBody(config)
                else -> MockResponse().setResponseCode(404)
            }
        }
        // The port is known only once the server runs, so the config below is built after start.
        server.start()
        config = """{"url":"${server.url("/webapp")}"}"""
        server.serveAppSettings()
    }

    @After
    fun tearDown() {
        server.shutdown()
        endApp()
    }

    @Test
    fun theWebViewLoadsTheRemoteConfigUrlWithLocaleAndPlatform() {
        val activity = launch()
        // Worked example: the config url ".../webapp" becomes ".../webapp/es?platform=android", so
        // the activity adds a slash, the locale "es" and the platform query.
        assertEquals("${server.url("/webapp/")}es?platform=android", loadedUrl(activity))
    }

    @Test
    fun withoutAConfigUrlTheFallbackLoads() {
        // With no url in the config, the activity uses its fallback host with the same locale and
        // platform suffix.
        config = "{}"
        val activity = launch()
        assertEquals("https://webapp.example/es?platform=android", loadedUrl(activity))
    }

    /** What the bridge then hands on is shown in AnalyticsTrackingTest (a message becomes a stored event). */
    @Test
    fun aFinishedPageGetsTheMessageForwarder() {
        val activity = launch()
        // Read before onPageFinished, because the forwarder script then replaces lastLoadedUrl.
        val page = loadedUrl(activity)
        // The finished page gets the forwarder that hands its window messages to Android.onPostMessage.
        web(activity).webViewClient.onPageFinished(webView(activity), page)
        // The forwarder shows up in lastLoadedUrl, so it is injected through loadUrl as script
        // text after the page finishes.
        assertTrue(web(activity).lastLoadedUrl.contains("window.Android.onPostMessage(JSON.stringify(event.data))"))
        // The object registered as "Android" is the WebJsBridge that the script's
        // window.Android.onPostMessage reaches.
        assertTrue(web(activity).getJavascriptInterface("Android") is WebJsBridge)

        // A page loaded later (here a reload) starts without it and gets it again.
        webView(activity).loadUrl(page)
        // The shadow does not run the client callbacks, so the start and finish of a reload are
        // called by hand.
        web(activity).webViewClient.onPageStarted(webView(activity), page, null)
        web(activity).webViewClient.onPageFinished(webView(activity), page)
        assertTrue(web(activity).lastLoadedUrl.contains("window.Android.onPostMessage(JSON.stringify(event.data))"))
    }

    @Test
    fun aTrustlyCheckoutRedirectOpensTheBankUrl() {
        val activity = launch()
        // The Trustly bridge is registered under its own name, "TrustlyAndroid", beside "Android".
        val bridge = web(activity).getJavascriptInterface("TrustlyAndroid") as TrustlyBridge
        // The page must first be started at the app's own address; the later step shows that
        // another site's address makes the bridge stay silent.
        web(activity).webViewClient.onPageStarted(webView(activity), loadedUrl(activity), null)
        bridge.handleTrustlyEvent("onTrustlyCheckoutRedirect", "https://bank.example/auth?id=9", null)

        val started = shadowOf(activity).nextStartedActivityForResult
        // The bank address is opened for a result, with the request code this assertion pins.
        assertEquals(4818, started.requestCode)
        assertEquals(Intent.ACTION_VIEW, started.intent.action)
        assertEquals("https://bank.example/auth?id=9", started.intent.dataString)

        // A page of another site, navigated to in the WebView, gets no answer from the bridge.
        web(activity).webViewClient.onPageStarted(webView(activity), "https://other.example/", null)
        bridge.handleTrustlyEvent("onTrustlyCheckoutRedirect", "https://bank.example/auth?id=9", null)
        // nextStartedActivityForResult consumes each record, so null here means no second start
        // happened.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun aMailtoLinkLeavesForTheMailApp() {
        val activity = launch()
        val mailto = "mailto:ayuda@luckydays.example"
        // Robolectric's package manager resolves no intents until told to, so a mail handler is
        // registered for the VIEW form of the link.
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(mailto)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" } },
        )
        val webView = webView(activity)

        // true means the WebView does not load the link itself; the activity starts SENDTO with
        // the same mailto data instead.
        assertTrue(web(activity).webViewClient.shouldOverrideUrlLoading(webView, request(mailto)))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, started.action)
        assertEquals(mailto, started.dataString)
        // Other links stay in the WebView.
        assertFalse(web(activity).webViewClient.shouldOverrideUrlLoading(webView, request("https://webapp.example/es/promos")))
    }

    @Test
    fun theFileChooserHandsTheChosenFilesToThePageOnce() {
        val activity = launch()
        val chosen = mutableListOf<Array<Uri>?>()
        val webView = webView(activity)
        // Returning true tells the WebView the app now owns the callback and must call it.
        assertTrue(web(activity).webChromeClient.onShowFileChooser(webView, ValueCallback { chosen += it }, null))

        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val file = Uri.parse("content://files/photo.jpg")
        // Delivers the picker's result to the activity, with RESULT_OK and the chosen file as the
        // intent data.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(file))
        // A later chooser does not hand the delivered callback anything again.
        web(activity).webChromeClient.onShowFileChooser(webView, ValueCallback { }, null)

        // One delivery only, holding the single file from the result's data.
        assertEquals(1, chosen.size)
        assertArrayEquals(arrayOf(file), chosen[0])
    }

    @Test
    fun aGeolocationPromptAsksForLocationAndAnswersThePage() {
        val activity = launch()
        val answers = mutableListOf<Pair<String?, Boolean>>()
        // The lambda is the GeolocationPermissions callback: origin, allow, retain.
        web(activity).webChromeClient.onGeolocationPermissionsShowPrompt("https://webapp.example") { origin, allow, _ ->
            answers += origin to allow
        }

        // The prompt first makes the activity request Android permissions under the request code
        // asserted next.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(6694, asked.requestCode)
        // Grants every permission requested, whatever their number.
        val granted = IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        // Called directly, as the framework would after the user answers; the activity then tells
        // the page its origin is allowed.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted)

        assertEquals(listOf("https://webapp.example" to true), answers)
    }

    @Test
    fun backGoesThroughTheWebViewHistoryBeforeLeaving() {
        val activity = launch()
        val url = loadedUrl(activity)
        // Two history entries make canGoBack true once.
        web(activity).pushEntryToHistory(url)
        web(activity).pushEntryToHistory("https://webapp.example/es/promos")

        // First back: the WebView goes back once and the activity stays.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, web(activity).goBackInvocations)
        assertFalse(activity.isFinishing)

        // Second back: the history is at its first entry, so goBack is not called again and the
        // activity finishes.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, web(activity).goBackInvocations)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aBrowserOnTheMainScreenShowsItsTitleAndLoadingAndBackClosesItBeforeLeaving() {
        val activity = launch()
        // Two browsers are stacked on the main screen; "Ayuda" is added last.
        activity.navigate(CoreUiScreenType.BROWSER, BrowserFragmentArgsData("https://promos.example/", "Promociones"), Modality.UNSPECIFIED)
        activity.navigate(CoreUiScreenType.BROWSER, BrowserFragmentArgsData("https://ayuda.example/", "Ayuda"), Modality.UNSPECIFIED)
        // Runs the pending fragment transactions so both fragments exist.
        shadowOf(Looper.getMainLooper()).idle()
        val top = browsers(activity).last()
        assertEquals("Ayuda", title(top))

        // The loading view shows while the page loads (after 700 ms), and goes when it has loaded.
        val page = (top.requireView() as ViewGroup).children.filterIsInstance<WebView>().single()
        val loading = top.requireView().findViewById<View>(R.id.loadingView)!!
        shadowOf(page).webViewClient.onPageStarted(page, "https://ayuda.example/", null)
        // The loading view appears only after a delay, so the looper clock is advanced by 700 ms
        // before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertEquals(View.VISIBLE, loading.visibility)
        shadowOf(page).webViewClient.onPageFinished(page, "https://ayuda.example/")
        // Lets the queued hide run after the page finished.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, loading.visibility)

        // Each back pops the top browser first: "Ayuda" goes, then "Promociones". Only with none
        // left does a third back finish the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Promociones"), browsers(activity).map { title(it) })
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<BrowserFragment>(), browsers(activity))
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aThemeChangeRevealsTheNewThemeOverTheMainScreen() {
        // The controller is kept so recreate can be called and get() returns the newest instance.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val before = controller.get()
        val reveals = ThemeRevealRecorder()

        // Applying a dark theme makes the activity recreate itself, showing the old screen's
        // screenshot and revealing the new one.
        ThemeScreenshotHandler(before).accept(ThemeData(2, ThemeType.DARK, Point(10, 20)))
        shadowOf(Looper.getMainLooper()).idle()

        val after = controller.get()
        // A different instance proves the activity was recreated.
        assertNotSame(before, after)
        assertEquals(ThemeType.DARK, after.themeData!!.themeType)
        // The reveal starts from the very screenshot taken of the old screen.
        assertSame(reveals.screenshot, reveals.revealedFrom)
        // At the reveal's end the overlay is hidden again.
        assertEquals(View.GONE, after.findViewById<ImageView>(R.id.vThemeChangeImageView)!!.visibility)

        // A later recreation (a rotation) keeps the new theme and shows the old screen no more.
        reveals.revealedFrom = null
        // A plain recreation, like a rotation, with no theme change pending.
        controller.recreate()
        assertEquals(ThemeType.DARK, controller.get().themeData!!.themeType)
        // revealedFrom staying null shows no reveal ran this time.
        assertNull(reveals.revealedFrom)
    }

    /**
     * Only BrowserFragments, in the order the fragment manager lists them; the last is the newest.
     */
    private fun browsers(activity: MainActivity): List<BrowserFragment> =
        activity.supportFragmentManager.fragments.filterIsInstance<BrowserFragment>()

    private fun title(browser: BrowserFragment): CharSequence? =
        browser.requireView().findViewById<Toolbar>(R.id.browserToolbar)!!.title

    /**
     * setup() takes the activity through create, start and resume to a visible state.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun webView(activity: MainActivity): WebView = activity.findViewById<WebView>(WEB_VIEW)!!

    private fun web(activity: MainActivity): ShadowWebView = shadowOf(webView(activity))

    /** The address the WebView loads once the presenter has resolved it. */
    private fun loadedUrl(activity: MainActivity): String {
        // Waits up to ten seconds for the presenter to resolve the address and load it.
        waitFor { web(activity).lastLoadedUrl != null }
        return web(activity).lastLoadedUrl
    }

    private fun waitFor(condition: () -> Boolean) {
        // The config comes over HTTP, so the wait is in wall-clock time. Each round advances the
        // main looper by 50 ms and sleeps 20 ms so the request can finish.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * A main-frame GET with a user gesture, as a tapped link in the page would produce.
     */
    private fun request(url: String): WebResourceRequest = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame(): Boolean = true
        override fun isRedirect(): Boolean = false
        override fun hasGesture(): Boolean = true
        override fun getMethod(): String = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    private companion object {
        /** The WebView of activity_main. */
        const val WEB_VIEW = 0x7f090145
    }
}
