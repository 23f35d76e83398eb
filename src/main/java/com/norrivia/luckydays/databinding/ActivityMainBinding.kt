/*
 * Holds the three views of the main activity's layout: the coordinator root, the fragment
 * container and the WebView. The companion's inflate delegates the building to
 * ActivityMainBindingInflater and returns whatever it builds, and getRoot exposes the coordinator
 * layout as the ViewBinding root.
 */
package com.norrivia.luckydays.databinding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import app.web.ActivityMainBindingInflater

/** The views of activity_main: the root, the fragment container and the WebView. */
class ActivityMainBinding(
    val rootView: CoordinatorLayout,
    val fragmentContainer: FragmentContainerView,
    val webView: WebView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * JvmStatic lets Java callers write ActivityMainBinding.inflate without going through
         * Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityMainBinding = ActivityMainBindingInflater(inflater)
    }
}
