package app.analytics

import analytics.events.AnalyticsEvent

/** Takes the app's analytics events (BaseActivity resolves it for every screen). */
interface AnalyticsService {
    fun track(event: AnalyticsEvent)
}
