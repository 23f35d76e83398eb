/*
 * Tracks the main frame URL, injects a message bridge once per load and keeps the app language in
 * step with web app URLs. The first onPageFinished after onPageStarted injects a script that
 * forwards window message events as JSON to window.Android.onPostMessage, and mailto links go to a
 * mail app when one can handle them.
 */
package app.web

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norrivia.luckydays.main.MainActivity
import app.localization.ScriptLocale
import intents.canHandle
import intents.openMailto

class MainWebViewClient(private val activity: MainActivity) : WebViewClient() {

    private var pageLoaded: Boolean = false

    /** The page in the main frame; the bridges answer only while it is one of the web app's pages. */
    @Volatile
    var pageUrl: String? = null

    val isWebAppPage: Boolean
        get() = (activity.presenter as MainPresenter).mainContentUrl?.let { pageUrl?.startsWith(it) } == true

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        pageLoaded = false
        pageUrl = url
    }

    override fun onPageFinished(view: WebView, url: String) {
        with(view) {
            if (!pageLoaded) {
                pageLoaded = true
                loadUrl("""javascript:(function() {
                    window.addEventListener("message", (event) => {
                    window.Android.onPostMessage(JSON.stringify(event.data));
                    },'*')
                })()""".trimIndent())
            }
            val presenter = activity.presenter as MainPresenter
            val baseUrl = presenter.mainContentUrl
            if (baseUrl != null) {
                // The first path segment after the base URL is the language code
                val languageCode = url.removePrefix(baseUrl).substringBefore("?").substringBefore("/")
                if (presenter.countryConfig.languages.containsKey(languageCode)) {
                    val scriptLocale = presenter.languageManager as ScriptLocale
                    if (scriptLocale.currentLanguage != languageCode) {
                        scriptLocale.applyLanguage(languageCode)
                    }
                }
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url: String? = request.url?.toString()
        return if (url?.startsWith("mailto:") == true && activity.canHandle(url)) {
            url.openMailto(activity)
            true
        } else {
            // False lets the WebView load all other URLs itself.
            false
        }
    }
}
