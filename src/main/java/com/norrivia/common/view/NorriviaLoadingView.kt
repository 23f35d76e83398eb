package com.norrivia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/** The app's loading indicator: a progress spinner that is shown by [showRunnable] and hidden by [hide]. */
class NorriviaLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Shows the indicator (posted, so a short load can cancel it first). */
    val showRunnable = Runnable { visibility = View.VISIBLE }

    init {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
    }

    fun hide() {
        removeCallbacks(showRunnable)
        visibility = View.GONE
    }
}
