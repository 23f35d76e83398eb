package app.web

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.webkit.WebView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import com.norrivia.luckydays.databinding.ActivityMainBinding

object ActivityMainBindingInflater : (LayoutInflater) -> ActivityMainBinding {
    override fun invoke(inflater: LayoutInflater): ActivityMainBinding {
        val view = inflater.inflate(2131492894, null, false)
        // Id of the child view checked last, reported when it is missing
        var missingId = 2131296435
        val firstContainer: FragmentContainerView? = ViewBindings.findChildViewById(view, 2131296435)
        if (firstContainer != null) {
            missingId = 2131296505
            val fragmentContainer: FragmentContainerView? = ViewBindings.findChildViewById(view, 2131296505)
            if (fragmentContainer != null) {
                missingId = 2131296581
                val mainWebView: WebView? = ViewBindings.findChildViewById(view, 2131296581)
                if (mainWebView != null) {
                    return ActivityMainBinding(view as CoordinatorLayout, fragmentContainer, mainWebView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
