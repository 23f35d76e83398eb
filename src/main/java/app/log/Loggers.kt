package app.log

import logging.Logger

/** The app's loggers. */
object Loggers {
    val main: Logger = Logger
}
