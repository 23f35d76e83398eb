package app.browser

import app.base.BasePresenter

/** The browser screen's presenter (scoped to BrowserFragment; the page itself is the WebView's). */
class BrowserPresenter : BasePresenter()
