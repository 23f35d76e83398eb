/*
 * Applies system insets to a view for one of two targets chosen by kind: kind 0 takes the main
 * activity binding and turns the top inset into the web view's top margin, while any other kind
 * takes the splash activity and stores the top inset as its status bar height. Both pad the view's
 * bottom by the bottom inset and return the insets unchanged.
 */
package app.web

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import com.norrivia.activity.splash.SplashActivity
import com.norrivia.luckydays.databinding.ActivityMainBinding

class WindowInsetsListener(private val kind: Int, private val target: Any) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets = when (kind) {
        0 -> {
            val sb = insets.systemInsets()
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, sb.bottom)
            val mainWebView = (target as ActivityMainBinding).webView
            val layoutParams = mainWebView.layoutParams as? ViewGroup.MarginLayoutParams
            if (layoutParams != null) {
                layoutParams.topMargin = sb.top
            }
            // Reassigning layoutParams makes the web view lay out again with the new margin.
            mainWebView.layoutParams = layoutParams ?: mainWebView.layoutParams
            insets
        }
        else -> {
            val sb = insets.systemInsets()
            (target as SplashActivity).statusBarHeight = sb.top
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, sb.bottom)
            insets
        }
    }
}
