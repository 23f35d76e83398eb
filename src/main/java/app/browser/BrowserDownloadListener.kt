/*
 * Handles WebView downloads by passing the URL to whatever app answers an ACTION_VIEW intent. If
 * starting that activity fails, the error is logged and SessionTracker.openUrl opens the URL
 * instead.
 */
package app.browser

import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import app.links.SessionTracker
import logging.Logger

class BrowserDownloadListener(private val fragment: BrowserFragment) : DownloadListener {
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        runCatching {
            val i = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            fragment.startActivity(i)
        }.onFailure {
            Logger.error(it.toString(), it)
            SessionTracker.openUrl(fragment.requireContext(), url!!)
        }
    }
}
