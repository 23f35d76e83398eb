package com.norrivia.core.spannable

import android.app.Activity
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import app.navigation.screen.ScreenNavigator
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.model.Modality
import org.koin.core.context.GlobalContext

/**
 * A link in text, drawn in [color]; tapping it opens [url] (its URL) outside the app, through the
 * router (RunnableAction kind 3 with CallbackFunction mode 1).
 */
class LinkSpan(url: String, val color: Int) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
    }

    override fun onClick(widget: View) {
        GlobalContext.get().get<ScreenNavigator>()
            .navigate(widget.context as? Activity, CoreUiScreenType.BROWSER_EXTERNAL, BrowserFragmentArgsData(url), Modality.UNSPECIFIED)
    }
}
