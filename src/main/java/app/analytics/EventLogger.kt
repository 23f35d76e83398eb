package app.analytics

import android.os.Bundle
import com.google.gson.Gson

/** Logs the events the web app sends (a name and its parameters) as analytics events. */
class EventLogger(val gson: Gson, val analyticsManager: AnalyticsManager) {
    fun log(params: Bundle?, name: String) {
        val values = params?.keySet()?.associateWith { params.get(it)?.toString() }.orEmpty()
        analyticsManager.track(LoggedEvent(name, values))
    }

    /** An event logged by name, with its parameters. */
    data class LoggedEvent(val name: String, val params: Map<String, String?>)
}
