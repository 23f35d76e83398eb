/*
 * Base for the app's screens: each subclass supplies a binding inflater, a presenter and handlers
 * for back presses and content binding, and this class drives them through the activity lifecycle.
 * onCreate applies the theme, inflates and shows the binding, draws the window behind the system
 * bars, lets the subclass bind content, adds a Compose snackbar host to the root view, and only
 * then attaches the presenter. Later callbacks forward pause, resume, start, stop, state restore
 * and destroy to that presenter. Before that, onStart aligns the default Locale with the
 * LanguageManager's language and script. Permission results go to callbacks kept in
 * PermissionRegistry by request code.
 */
package app.main

import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.analytics.AnalyticsService
import app.base.BasePresenter
import app.view.Presenter
import app.localization.LanguageManager
import app.location.LocationTracker
import app.permissions.PermissionDenied
import app.permissions.PermissionRegistry
import app.permissions.PermissionResult
import app.snackbar.SnackbarInfo
import app.tracking.ScreenTracker
import app.util.safeCast
import com.norrivia.core.snackbar.SnackbarDuration
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.scope.ScopeActivity
import org.koin.core.parameter.parametersOf
import snackbar.SnackbarContent
import snackbar.SnackbarHost
import java.util.Locale
import com.norrivia.luckydays.R

abstract class BaseActivity<B : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> B
) : ScopeActivity(), SnackbarView {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    var appThemeResId: Int = 0

    abstract val presenter: Presenter

    abstract fun handleBackPress()

    abstract fun B.bindContent()

    /** The view binding, once onCreate has inflated it. */
    fun binding(): B = binding

    fun requireBinding(): B = binding

    companion object {
        const val defaultValue: Int = 0
    }

    private val snackbarHost = SnackbarHost()

    private val analyticsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AnalyticsService>()
    }

    private val localeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LanguageManager>()
    }

    /**
     * Resolves a ScreenTracker from this activity's Koin scope, with the activity as its
     * parameter; any failure yields null, so every caller uses safe calls.
     */
    private val optionalServiceLazy = lazy {
        try {
            scope.get<ScreenTracker>(null) { parametersOf(this) }
        } catch (e: Throwable) {
            null
        }
    }

    final override fun showSnackbar(snackbarInfo: SnackbarInfo) {
        val onDismiss = snackbarInfo.onDismiss

        // The string resource wins over rawMessage; when both are null the method returns and
        // nothing is shown.
        val message = snackbarInfo.textId?.let { getString(it) } ?: snackbarInfo.rawMessage?.toString() ?: return
        val iconRes = safeCast(snackbarInfo.iconResId) {} as Int?

        lifecycleScope.launch {
            val content = snackbarInfo.content
            val durationMs = snackbarInfo.durationMs
            // Example: 2000 ms gives SHORT, 4500 gives MEDIUM and 9000 gives LONG; values below 0
            // also fall to LONG.
            val durationEnum = when(durationMs){
                in 0..3000->SnackbarDuration.SHORT
                in 3001..6000-> SnackbarDuration.MEDIUM
                else -> SnackbarDuration.LONG
            }
            // The action label is the text of content, and tapping it runs onDismiss, or does
            // nothing when that is null.
            snackbarHost.show(
                icon = iconRes,
                message =message,
                actionLabel = content?.toString(),
                onAction = onDismiss ?: {},
                duration = durationEnum
            )
        }
    }

    final override fun onLoadingChanged(isLoading: Boolean) {
    }

    open fun initializeSnackbarHost(parent: View) {
        val host = snackbarHost

        // Only these three layout types are accepted; any other parent throws, which aborts
        // onCreate.
        if (parent is CoordinatorLayout || parent is FrameLayout ||  parent is RelativeLayout) {
            // The ComposeView is added only if reading host.state succeeds.
            val isHostInitialized = runCatching { host.state }.isSuccess
            if (isHostInitialized) {
                val composeView = ComposeView(parent.context).apply {
                    setContent {
                        SnackbarContent(host)
                    }
                }
                (parent as ViewGroup).addView(composeView)
            }
        } else {
            throw IllegalStateException("Parent view must be a CoordinatorLayout, FrameLayout or RelativeLayout.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        analyticsLazy.value
        // App theme style resource.
        appThemeResId = R.style.Theme_LuckyDays
        // The theme is set before super.onCreate and before inflation so the inflated views
        // resolve their attributes against it.
        setTheme(appThemeResId)
        super.onCreate(savedInstanceState)
        // Back presses are forwarded to the subclass.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
        // The binding must exist before bindContent, the snackbar host and presenter attachment
        // below all use it.
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)

        // Failures while styling the window are swallowed, so onCreate continues with the default
        // system bars.
        runCatching {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            @Suppress("DEPRECATION")
            window.statusBarColor = Color.TRANSPARENT

            analyticsLazy.value

            // False for both flags selects light-coloured status and navigation bar icons.
            WindowInsetsControllerCompat(window, binding.root).apply {
                isAppearanceLightStatusBars = false
                isAppearanceLightNavigationBars = false
            }
        }

        binding.bindContent()
        // Runs after bindContent, so the snackbar ComposeView is appended after the subclass's
        // content in the root.
        initializeSnackbarHost(binding.root)

        (presenter as BasePresenter).attach(this)
        presenter.onAttach()
        presenter.onCreate()
    }

    final override fun onDestroy() {
        // The presenter is detached before the activity's own teardown.
        presenter.onDetach()
        super.onDestroy()
    }

    final override fun onPause() {
        // The tracker, if one resolved, is toggled before the pause reaches the framework and the
        // presenter.
        optionalServiceLazy.value?.toggle()
        super.onPause()
        presenter.pause()
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request codes registered in PermissionRegistry are answered here; super is called
        // in every case.
        val relay = PermissionRegistry.requests[requestCode]
        if (relay != null) {
            // A permission with no matching entry in grantResults counts as denied.
            val results = permissions.mapIndexed { index, name ->
                PermissionResult(
                    name,
                    grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
                )
            }

            // Example: two permissions with results GRANTED and DENIED give onError; an empty
            // result list is also reported as a denial.
            if (results.isEmpty() || results.any { !it.granted }) {
                // The rationale lookup does not change the outcome; the denial is reported either way.
                permissions.any { shouldShowRequestPermissionRationale(it) }
                relay.onError(PermissionDenied())
            } else {
                relay.onSuccess(results)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    final override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        presenter.onRestoreState()
    }


    override fun onResume() {
        super.onResume()
        presenter.resume()
        val source =
            intent.getStringExtra("screen_name")
        // The tracker is toggled once when the intent carries a screen_name extra, and once more
        // whenever it resolved.
        if (source != null) optionalServiceLazy.value?.toggle()
        if (optionalServiceLazy.value != null) optionalServiceLazy.value?.toggle()
    }


    final override fun onStart() {
        val languageCode = localeLazy.value.languageCode()
        val scriptCode = localeLazy.value.language().scriptCode
        val currentLocale = Locale.getDefault()

        // Example: languageCode de, no script, default de_DE: the non-empty country fails the
        // check, so the default is rebuilt as plain de.
        if (
            !currentLocale.language.equals(languageCode, ignoreCase = true) ||
            !currentLocale.country.equals("", ignoreCase = true) ||
            !currentLocale.script.equals(scriptCode ?: "", ignoreCase = true)
        ) {
            // A null scriptCode removes any script from the builder.
            val updatedLocale = Locale
                .Builder()
                .setLanguage(languageCode)
                .setRegion("")
                .setScript(scriptCode)
                .build()

            // Set before super.onStart, so the presenter's onStart already sees the new default.
            Locale.setDefault(updatedLocale)
        }

        super.onStart()
        presenter.onStart()
    }

    final override fun onStop() {
        (presenter as BasePresenter).stopSubscriptions()
        LocationTracker.stop(this)
        super.onStop()

    }
}
