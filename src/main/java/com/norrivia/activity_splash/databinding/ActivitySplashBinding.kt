package com.norrivia.activity_splash.databinding

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding

/** The views of activity_splash the splash uses: the maintenance text, the onboarding stub and the logo. */
class ActivitySplashBinding(
    val rootView: CoordinatorLayout,
    val maintenanceTextView: TextView,
    val onboardingStub: ViewStub,
    val splashLogo: ImageView,
    val coordinatorLayout: CoordinatorLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
