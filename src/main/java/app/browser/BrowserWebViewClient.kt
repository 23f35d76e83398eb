package app.browser

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/** Shows the browser screen's loading state while a page loads. */
class BrowserWebViewClient(val kind: Int, private val fragment: BrowserFragment) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        fragment.showLoading(true)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        fragment.showLoading(false)
    }
}
