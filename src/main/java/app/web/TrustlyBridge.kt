/*
 * Exposes a method to the WebView's JavaScript. Only a checkout-redirect event sent while the web
 * app page is showing opens the URL in another app with a VIEW intent. Other events are ignored.
 */
package app.web

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import logging.Logger
import com.norrivia.luckydays.main.MainActivity

class TrustlyBridge(private val activity: MainActivity) {

    @JavascriptInterface
    fun handleTrustlyEvent(eventName: String?, url: String, payload: String?) {
        if (eventName == "onTrustlyCheckoutRedirect" && activity.webViewClient.isWebAppPage) {
            try {
                val intent = Intent("android.intent.action.VIEW").apply {
                    data = Uri.parse(url)
                }
                activity.startActivityForResult(intent, 4818)
            } catch (e: Throwable) {
                Logger.error("Error navigation to Trustly app", e)
            }
        }
    }
}
