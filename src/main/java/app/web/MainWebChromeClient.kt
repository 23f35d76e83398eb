/*
 * Routes two WebView requests through the activity: geolocation prompts become a location
 * permission request made via the presenter's view, and file chooser requests open a system
 * chooser for any openable content, with the pending callback kept on the activity.
 */
package app.web

import android.content.Intent
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.norrivia.luckydays.main.MainActivity
import app.permissions.requestPermissions

class MainWebChromeClient(private val activity: MainActivity) : WebChromeClient() {

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback
    ) {
        val presenter = activity.presenter as MainPresenter
        val permissionRequest = presenter.view.requestPermissions(
            6694,
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        )
        // Granted permission allows the origin and a failed request denies it; the false third
        // argument keeps the answer from being retained.
        val onError: (Throwable) -> Unit = { callback.invoke(origin, false, false) }
        val onComplete: () -> Unit = { callback.invoke(origin, true, false) }

        // Disposing the previous request first keeps only one permission subscription alive.
        presenter.geolocationDisposable?.dispose()
        presenter.geolocationDisposable = permissionRequest.subscribe({ onComplete() }, { onError(it) })
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {

        // A still pending callback is answered with null before being replaced, so it is not left
        // waiting.
        activity.filePathCallback?.let {
            it.onReceiveValue(null)
            activity.filePathCallback = null
        }

        activity.filePathCallback = filePathCallback
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }

        val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, intent)
        }

        // If launching throws, the stored callback is dropped and false returned.
        return runCatching { activity.fileChooserLauncher.launch(chooserIntent); true }
            .getOrElse {
                activity.filePathCallback = null
                false
            }
    }
}
