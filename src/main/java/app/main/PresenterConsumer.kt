package app.main

import app.themechange.HomeViewModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * The home presenter's consumers: 0 keeps the loaded config, 1 shows the screen's content (the
 * splash is hidden), 2 logs the error of a deep link.
 */
class PresenterConsumer(private val presenter: HomeViewModel, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> presenter.loadedConfig = value
            1 -> presenter.splashVisible = false
            else -> logging.Logger.error("Deep link failed", value as? Throwable)
        }
    }
}
