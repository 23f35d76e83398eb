/*
 * Inflates the splash layout and builds ActivitySplashBinding from its required child views. Each
 * view is looked up in a fixed order, and `viewId` is set before each lookup. The first view that
 * is missing is reported by its resource name.
 */
package app.splash

import android.view.LayoutInflater
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.norrivia.activity_splash.R
import com.norrivia.activity_splash.databinding.ActivitySplashBinding

object SplashBindingInflater : (LayoutInflater) -> ActivitySplashBinding {

    override fun invoke(layoutInflater: LayoutInflater): ActivitySplashBinding {
        // The layout is inflated with no parent and is not attached; the caller must add the
        // binding's root to the window.
        val root = layoutInflater.inflate(R.layout.activity_splash, null, false)
        var viewId = R.id.explainerFragmentContainerView
        // The two fragment containers are only checked for presence; the binding does not hold
        // them.
        if (ViewBindings.findChildViewById<FragmentContainerView>(root, viewId) != null) {
            viewId = R.id.fadeInContentFragmentContainerView
            if (ViewBindings.findChildViewById<FragmentContainerView>(root, viewId) != null) {
                viewId = R.id.nativePrivacyTextView
                val nativePrivacyTextView = ViewBindings.findChildViewById<TextView>(root, viewId)
                if (nativePrivacyTextView != null) {
                    viewId = R.id.permissionsStub
                    val permissionsStub = ViewBindings.findChildViewById<ViewStub>(root, viewId)
                    if (permissionsStub != null) {
                        viewId = R.id.norriviaLogo
                        val norriviaLogo = ViewBindings.findChildViewById<ImageView>(root, viewId)
                        if (norriviaLogo != null) {
                            // The root fills two of the binding's slots: the root and the
                            // coordinator layout.
                            val coordinatorLayout = root as CoordinatorLayout
                            return ActivitySplashBinding(
                                coordinatorLayout, nativePrivacyTextView, permissionsStub, norriviaLogo, coordinatorLayout
                            )
                        }
                    }
                }
            }
        }
        // `viewId` still holds the ID whose lookup failed, so the message names that exact view.
        val resourceName = root.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
