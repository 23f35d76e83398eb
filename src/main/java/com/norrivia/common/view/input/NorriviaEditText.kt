/*
 * Extends the AppCompat edit text so that, while fixedCursorPosition is true, each selection
 * change resets the cursor to the end of the text; otherwise the default selection handling runs.
 */
package com.norrivia.common.view.input

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.util.AttributeSet

import androidx.appcompat.R

import androidx.appcompat.widget.AppCompatEditText

class NorriviaEditText : AppCompatEditText {

    var fixedCursorPosition: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        R.attr.editTextStyle
    )

    public override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        if (fixedCursorPosition) {
            // Keeps the cursor pinned at the end of the text
            runCatching {
                setSelection(text.length)
            }
        } else {
            super.onSelectionChanged(selStart, selEnd)
        }
    }

    /**
     * Returns an empty builder instead of null, so text.length in onSelectionChanged needs no null
     * check.
     */
    override fun getText(): Editable = super.getText() ?: SpannableStringBuilder()

}
