/*
 * Drives LinkHandlingActivity with ACTION_VIEW intents for app links and checks which activity it
 * starts next. A web link goes to SingleFragmentActivity. The test then builds that activity from
 * the started intent, finds its WebView and reads the last URL it loaded. A section link goes to
 * MainActivity. tearDown closes the caches of two Koin singletons before stopping Koin.
 */
package com.norrivia.activity.link

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.core.CacheRepository
import app.core.HttpClientFactory
import com.norrivia.activity.single.SingleFragmentActivity
import com.norrivia.luckydays.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A link handed to the app as an intent: LinkHandlingActivity parses it and opens its screen through the router. */
@RunWith(RobolectricTestRunner::class)
class LinkHandlingActivityTest {

    @After
    fun tearDown() {
        // getOrNull avoids creating these singletons when a test never used them, and the caches
        // are closed while Koin can still hand them out.
        GlobalContext.get().getOrNull<CacheRepository>()?.getCache()?.close()
        GlobalContext.get().getOrNull<HttpClientFactory>()?.getCache()?.close()
        stopKoin()
    }

    @Test
    fun aWebLinkOpensInTheInAppBrowser() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("luckydays://web?link=https://luckydays.example/promo"))
        // The manifest hands the app's links to LinkHandlingActivity.
        assertEquals(LinkHandlingActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        // setClass makes the intent explicit, so after the manifest check above the activity is
        // built straight from it.
        val handler = Robolectric.buildActivity(LinkHandlingActivity::class.java, link.setClass(app, LinkHandlingActivity::class.java)).setup().get()
        val next = shadowOf(handler).nextStartedActivity
        assertTrue(handler.isFinishing)
        assertEquals(SingleFragmentActivity::class.java.name, next.component!!.className)

        // The started intent is replayed as it is, so the browser screen receives exactly the args
        // the router put in it.
        val browser = Robolectric.buildActivity(SingleFragmentActivity::class.java, next).setup().get()
        // Idling the main looper lets posted fragment work and the page load run before the
        // WebView is searched.
        shadowOf(Looper.getMainLooper()).idle()
        val webView = findWebView(browser.window.decorView)!!
        assertEquals("https://luckydays.example/promo", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aLinkToASectionOfTheWebAppOpensTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("luckydays://casino")).setClass(app, LinkHandlingActivity::class.java)
        val handler = Robolectric.buildActivity(LinkHandlingActivity::class.java, link).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(handler).nextStartedActivity.component!!.className)
    }

    /**
     * A depth-first search of the view tree that returns the first WebView found, or null.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
