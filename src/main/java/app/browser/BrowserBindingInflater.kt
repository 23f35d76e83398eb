/*
 * Builds the browser screen's view binding from the fragment_browser layout, serving as the
 * three-argument inflater that BrowserFragment passes to its base class. It inflates the layout
 * and attaches it to the parent only on request. It then checks that the toolbar, loading view and
 * web view stub exist before wrapping the root, which must be a RelativeLayout.
 */
package app.browser

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import com.norrivia.common.view.NorriviaAppBarToolbar
import com.norrivia.common.view.NorriviaLoadingView
import com.norrivia.core.ui.R
import com.norrivia.core.ui.databinding.FragmentBrowserBinding

object BrowserBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentBrowserBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentBrowserBinding {
        // The layout is inflated unattached so that the attach step below runs only when p3 is
        // true. In that case p2 must be non-null.
        val view = p1.inflate(R.layout.fragment_browser, p2, false)
        if (p3) {
            p2!!.addView(view)
        }
        // The children are checked in order: toolbar, loading view, stub. The first one missing
        // raises a NullPointerException that names its resource.
        val norriviaAppBarToolbar = ViewBindings.findChildViewById<NorriviaAppBarToolbar>(view, R.id.browserToolbar)
        if (norriviaAppBarToolbar != null) {
            val norriviaLoadingView = ViewBindings.findChildViewById<NorriviaLoadingView>(view, R.id.loadingView)
            if (norriviaLoadingView != null) {
                val viewStub = ViewBindings.findChildViewById<ViewStub>(view, R.id.webViewStub)
                if (viewStub != null) {
                    return FragmentBrowserBinding(view as RelativeLayout)
                }
                val resourceName = view.resources.getResourceName(R.id.webViewStub)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            val resourceName2 = view.resources.getResourceName(R.id.loadingView)
            throw NullPointerException("Missing required view with ID: $resourceName2")
        }
        val resourceName3 = view.resources.getResourceName(R.id.browserToolbar)
        throw NullPointerException("Missing required view with ID: $resourceName3")
    }
}
