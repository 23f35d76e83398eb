package tracking

import analytics.events.AnalyticsEvent
import app.analytics.AnalyticsManager
import com.google.gson.Gson

/** Tracks the events of a screen (the splash's consent answer among them) through the AnalyticsManager. */
class EventTracker(val gson: Gson, val analyticsManager: AnalyticsManager) {
    fun track(event: AnalyticsEvent) {
        analyticsManager.track(event)
    }
}
