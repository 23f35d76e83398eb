package app.main

import app.themechange.HomeViewModel
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * The home presenter's callbacks: errors of the config load (0) and of the first content (1) are
 * logged; 2 passes a selection on unchanged.
 */
class PresenterCallback(private val presenter: HomeViewModel, val kind: Int) : Consumer<Throwable>, Function<Any, Any> {
    override fun accept(error: Throwable) {
        logging.Logger.error("Home screen: step $kind failed", error)
    }

    override fun apply(value: Any): Any = value
}
