/*
 * Loads the resolved base URL plus the locale and an android platform query into the activity's
 * WebView.
 */
package app.web

import com.norrivia.luckydays.main.MainActivity

internal fun loadUrl(presenter: MainPresenter) {
    val contentView = presenter.view as MainActivity
    val url = "${presenter.mainContentUrl}${presenter.languageManager.locale}?platform=android"
    contentView.binding.webView.loadUrl(url)
}
