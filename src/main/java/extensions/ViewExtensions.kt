package extensions

import android.view.View
import android.widget.TextView
import app.web.systemInsets

/** Shows [text], or hides the view when there is none. */
fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** Pads the view by the system bars: always at the top, and at the bottom when asked. */
fun View.applyWindowInsets(applyBottom: Boolean = false) {
    setOnApplyWindowInsetsListener { view, insets ->
        val bars = insets.systemInsets()
        view.setPadding(view.paddingLeft, bars.top, view.paddingRight, if (applyBottom) bars.bottom else view.paddingBottom)
        insets
    }
}
