package app.error

import timber.log.Timber

/** The error handler a subscription gets when its caller passes none: the error is logged. */
class DefaultErrorFunction(val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
