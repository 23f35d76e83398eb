package reporting

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import errors.NonReportableException

/**
 * Nothing is sent when t or its direct cause is a NonReportableException. Deeper causes are not
 * checked.
 */
fun reportError(
    t: Throwable,
    vararg messages: String
) {
    if (t is NonReportableException) {
        return
    }

    if (t.cause is NonReportableException) {
        return
    }

    Firebase.crashlytics.let { crashlytics ->
        messages.forEach(crashlytics::log)
        crashlytics.recordException(t)
    }
}

/** Reports errors through [reportError], for the classes that take a reporter as a dependency. */
class ErrorReporter {
    fun reportError(t: Throwable, vararg messages: String) {
        reporting.reportError(t, *messages)
    }
}
