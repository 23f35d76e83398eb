package app.web

import android.webkit.JavascriptInterface
import com.norrivia.luckydays.main.MainActivity

class WebJsBridge(private val activity: MainActivity) {
    @JavascriptInterface
    fun onPostMessage(message: String?) {
        val presenter = activity.presenter as MainPresenter
        val task = f8.b_2(0, c8.a_2 { presenter.handlePostMessage(message) })
        presenter.subscribeCompletableToView(task)
    }
}
