/*
 * Shows the main screen as a WebView inside a ThemeChangeActivity. bindContent wires the WebView's
 * clients, its settings and two JavaScript bridges. The presenter and both StackControllers are
 * created lazily, on the first read of the matching MainView property. A file choice for the page
 * passes through fileChooserLauncher into whatever callback is held in filePathCallback. Back
 * presses walk the WebView history first and only then fall back to the base activity's handling.
 */
package com.norrivia.luckydays.main

import com.norrivia.luckydays.databinding.ActivityMainBinding
import app.themechange.ThemeChangeActivity
import app.view.Presenter
import app.web.MainPresenter
import app.web.MainView
import app.navigation.StackNavigatorFactory
import com.norrivia.core.navigator.StackType
import app.web.MainWebChromeClient
import app.web.MainWebViewClient
import app.web.TrustlyBridge
import app.web.WebJsBridge
import app.web.WindowInsetsListener
import app.navigation.StackController
import contracts.FileChooserContract
import android.net.Uri
import android.webkit.ValueCallback
import com.norrivia.luckydays.R

class MainActivity : ThemeChangeActivity<ActivityMainBinding>(ActivityMainBinding::inflate), MainView {
    /**
     * Resolved from the activity's Koin scope the first time presenter is read.
     */
    val presenterLazy: Lazy<MainPresenter> = lazy { scope.get<MainPresenter>() }

    // The WebView is the main screen's root, so back pops the stack's only screen too.
    val primaryComponentLazy: Lazy<StackController> = lazy(StackNavigatorFactory(this, StackType.ADD, true))

    // The second fragment container of activity_main holds the dialog screens.
    val secondaryComponentLazy: Lazy<StackController> = lazy {
        StackController(supportFragmentManager, R.id.dialogContainer, StackType.ADD, true)
    }

    /**
     * The page's pending file-chooser callback; it stays null when no chooser is open.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Created as a field initializer because AndroidX requires activity-result registration before
     * the activity reaches STARTED.
     */
    val fileChooserLauncher =
        registerForActivityResult(FileChooserContract()) { uris ->
            filePathCallback?.onReceiveValue(uris)
            // Cleared after delivery so each callback receives exactly one result.
            filePathCallback = null
        }

    val webViewClient = MainWebViewClient(this)

    override val presenter: Presenter
        get() = presenterLazy.value

    override val primaryStack: StackController
        get() = primaryComponentLazy.value

    override val secondaryStack: StackController
        get() = secondaryComponentLazy.value

    override fun handleBackPress() {
        // Example: after the page navigates A to B, the first back press returns to A and the
        // second reaches super.handleBackPress.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.handleBackPress()
        }
    }

    override fun ActivityMainBinding.bindContent() {
        run {
            // Uses the single MainWebViewClient field created with the activity rather than a new
            // instance per bind.
            webView.webViewClient = webViewClient
            webView.webChromeClient = MainWebChromeClient(this@MainActivity)

            webView.settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
            }

            // Registered interfaces appear to page JavaScript as global objects under the given
            // names, here Android and TrustlyAndroid.
            webView.addJavascriptInterface(
                WebJsBridge(this@MainActivity),
                "Android",
            )

            webView.addJavascriptInterface(
                TrustlyBridge(this@MainActivity),
                "TrustlyAndroid",
            )

            // Inside run, this is the binding, so the listener receives the ActivityMainBinding.
            val windowInsetsListener = WindowInsetsListener(0, this)
            rootView.setOnApplyWindowInsetsListener(windowInsetsListener)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
