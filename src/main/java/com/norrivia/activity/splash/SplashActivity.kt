/*
 * Splash screen activity that serves as the SplashView for SplashPresenter and hosts two fragment
 * stacks. onCreate keeps the optional arguments and sets the status bar and window background, and
 * bindContent feeds window insets to a listener. startAndAnimate hands the analytics choice to the
 * presenter on background coroutines and animates the onboarding away, removing it after
 * SPLASH_DELAY. showMaintenanceMessage hides the onboarding and shows text. That text's visibility
 * is what handleBackPress checks to close the whole task.
 */
package com.norrivia.activity.splash

import analytics.events.OnboardingApproval
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.WindowInsetsControllerCompat
import com.norrivia.luckydays.R
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.activity.splash.model.SplashActivityArgsData
import com.norrivia.activity_splash.databinding.ActivitySplashBinding
import com.norrivia.core.navigator.StackType
import extensions.setTextOrHide
import app.web.WindowInsetsListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import localization.LocalizationManager
import org.koin.android.ext.android.get
import app.navigation.StackController
import app.navigation.lazyPrimaryStack
import app.splash.SplashBindingInflater
import app.splash.SplashContract
import app.splash.SplashPresenter
import app.splash.SplashView
import app.themechange.ThemeChangeActivity
import version.AppVersionProvider

@SuppressLint("CustomSplashScreen")
class SplashActivity :
    ThemeChangeActivity<ActivitySplashBinding>(SplashBindingInflater), SplashView, AppVersionProvider {

    override val presenter: SplashContract by lazy {
        scope.get<SplashPresenter>()
    }

    private val systemBars: StackController by lazyPrimaryStack(this)

    // The splash's second fragment container holds the dialog screens.
    private val navigationBars: StackController by lazy {
        StackController(supportFragmentManager, R.id.fadeInContentFragmentContainerView, StackType.ADD, true)
    }

    /**
     * Synchronized lazy, so concurrent first reads resolve the LocalizationManager only once.
     */
    private val stringProvider: LocalizationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LocalizationManager>()
    }

    var argsData: SplashActivityArgsData? = null

    var state: Int = 0

    /** The status bar's height, as the window insets give it (the onboarding pads its top by it). */
    var statusBarHeight: Int = 0

    /** The splash's presenter, as the onboarding's buttons reach it. */
    fun getViewModel(): Any = presenter

    override fun initDependency() = Unit

    override fun ActivitySplashBinding.bindContent() {
        rootView.setOnApplyWindowInsetsListener(WindowInsetsListener(1, this@SplashActivity))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the intent has no such extra; no fallback is applied.
        argsData = intent.getParcelableExtra("activity_args_data")
        // False asks for status bar icons suited to a dark background.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        window.decorView.setBackgroundResource(R.drawable.splash_background)
    }

    override fun handleBackPress() {
        val isMaintenanceShowing = binding().maintenanceTextView.visibility == View.VISIBLE

        // While the maintenance message is shown the whole task is closed.
        if (isMaintenanceShowing) {
            finishAffinity()
        } else {
            super.handleBackPress()
        }
    }

    override val primaryStack: StackController
        get() = systemBars

    override val secondaryStack: StackController
        get() = navigationBars

    fun startAndAnimate(isAnalyticsEnabled: Boolean) {
        binding().apply {
            // The cast holds because presenter is created as a SplashPresenter.
            val splashPresenter = presenter as SplashPresenter
            LinkHandlingActivity.isSplashStarted = true
            // Two separate IO launches, so refreshPermissions and setTracking run with no order
            // between them, while track runs on the calling thread.
            splashPresenter.scope.launch(Dispatchers.IO) {
                splashPresenter.refreshPermissions()
            }
            splashPresenter.analytics.track(OnboardingApproval(isAnalyticsEnabled))
            splashPresenter.scope.launch(Dispatchers.IO) {
                splashPresenter.setTracking(isAnalyticsEnabled)
            }

            // The !! requires onboardingRoot to be in the view tree already, or this throws.
            findViewById<MotionLayout>(R.id.onboardingRoot)!!.apply {
                transitionToState(R.id.end)

                // Removal is posted 300 ms later whether or not the transition has finished; this
                // refers to the MotionLayout, not the activity.
                postDelayed({
                    (parent as ViewGroup).removeView(this)
                }, SPLASH_DELAY)
            }
        }
    }

    fun showMaintenanceMessage(maintenanceMessage: CharSequence) {
        binding().apply {
            onboardingStub.visibility = View.GONE
            // A blank or empty message, such as "  ", falls back to the localized
            // label_splash_maintenance text.
            maintenanceTextView.setTextOrHide(
                maintenanceMessage.takeIf { !it.isBlank() }
                    ?: stringProvider.localize("label_splash_maintenance")
            )
        }
    }

    private companion object {
        const val SPLASH_DELAY = 300L
    }
}
