package errors

/** A failure that is expected in normal use: reportError skips it (and anything it directly causes). */
open class NonReportableException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
