package app.errors

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

/** Logs the errors of a subscription. */
class ErrorLogConsumer(private val logger: Logger, val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logger.error(error.toString(), error)
    }
}
