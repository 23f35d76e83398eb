/*
 * Exposes onPostMessage to page scripts; messages from pages outside the web app are dropped, the
 * rest handled by the presenter inside a Completable passed to subscribeCompletableToView.
 */
package app.web

import android.webkit.JavascriptInterface
import io.reactivex.rxjava3.core.Completable
import com.norrivia.luckydays.main.MainActivity

class WebJsBridge(private val activity: MainActivity) {
    @JavascriptInterface
    fun onPostMessage(message: String?) {
        if (!activity.webViewClient.isWebAppPage) return
        val presenter = activity.presenter as MainPresenter
        val task = Completable.fromAction { presenter.handlePostMessage(message) }
        presenter.subscribeCompletableToView(task)
    }
}
