package app.analytics

/** Takes the app's analytics events (BaseActivity resolves it for every screen). */
interface AnalyticsService {
    fun track(event: Any)
}
