package errors

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger
import reporting.reportError

/**
 * The handler for RxJava errors that reach no subscriber (set as PrefsUtil.errorHandler by the
 * Application): logs and reports them instead of letting them crash the app.
 */
object ErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.error("Undeliverable error", error)
        reportError(error)
    }
}
