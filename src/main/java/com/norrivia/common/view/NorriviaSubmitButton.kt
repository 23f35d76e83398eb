package com.norrivia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton

/** The app's submit button. */
class NorriviaSubmitButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    /** Shows the button with [text], or hides it when there is none. */
    fun setTextAndVisibility(text: CharSequence?) {
        this.text = text
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
