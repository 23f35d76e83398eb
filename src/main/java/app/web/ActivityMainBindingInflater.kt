/*
 * Inflates the main activity layout and binds its views by hand, looking up the dialog container,
 * the fragment container and the web view in that order and stopping at the first that is absent.
 * With all three present it returns the binding with the root cast to CoordinatorLayout; otherwise
 * it throws a NullPointerException naming the missing view's resource.
 */
package app.web

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.webkit.WebView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import com.norrivia.luckydays.databinding.ActivityMainBinding
import com.norrivia.luckydays.R

object ActivityMainBindingInflater : (LayoutInflater) -> ActivityMainBinding {
    override fun invoke(inflater: LayoutInflater): ActivityMainBinding {
        val view = inflater.inflate(R.layout.activity_main, null, false)
        // Id of the child view checked last, reported when it is missing
        var missingId = R.id.dialogContainer
        // The dialog container is only checked for presence; the binding is built without it.
        val firstContainer: FragmentContainerView? = ViewBindings.findChildViewById(view, R.id.dialogContainer)
        if (firstContainer != null) {
            missingId = R.id.fragmentContainer
            val fragmentContainer: FragmentContainerView? = ViewBindings.findChildViewById(view, R.id.fragmentContainer)
            if (fragmentContainer != null) {
                missingId = R.id.webView
                val mainWebView: WebView? = ViewBindings.findChildViewById(view, R.id.webView)
                if (mainWebView != null) {
                    return ActivityMainBinding(view as CoordinatorLayout, fragmentContainer, mainWebView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
