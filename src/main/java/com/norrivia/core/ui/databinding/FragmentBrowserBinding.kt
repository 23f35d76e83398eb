package com.norrivia.core.ui.databinding

import android.view.View
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding

/** The root of fragment_browser (its toolbar, loading view and WebView stub are found by id). */
class FragmentBrowserBinding(val rootView: RelativeLayout) : ViewBinding {
    override fun getRoot(): View = rootView
}
