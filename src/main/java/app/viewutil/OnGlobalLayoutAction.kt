package app.viewutil

import android.view.View
import android.view.ViewTreeObserver

/** Runs [action] once, at the view's first layout, then stops listening. */
class OnGlobalLayoutAction(
    private val view: View,
    private val action: (Any?) -> Any?,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        action(view)
    }
}
