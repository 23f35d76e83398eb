package app.web

import android.content.Intent
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.norrivia.luckydays.main.MainActivity
import io.reactivex.rxjava3.internal.functions.Functions
import permission.requestPermissions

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
        val onError: (Throwable) -> Unit = { callback.invoke(origin, false, false) }
        val onComplete: () -> Unit = { callback.invoke(origin, true, false) }

        // Subscribes with only the handlers that differ from the default stubs
        presenter.geolocationDisposable = when {
            onError === m8.b_2.a && onComplete === m8.a_2.a -> a8.c_2(3).also { permissionRequest.b(it) }
            onError === m8.b_2.a -> permissionRequest.a(m8.c_2(onComplete), Functions.d)
            else -> {
                val completeAction = if (onComplete === m8.a_2.a) Functions.EMPTY_ACTION else m8.c_2(onComplete)
                permissionRequest.a(completeAction, l.n_2(3, onError))
            }
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {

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

        return runCatching { activity.fileChooserLauncher.launch(chooserIntent); true }
            .getOrElse {
                activity.filePathCallback = null
                false
            }
    }
}
