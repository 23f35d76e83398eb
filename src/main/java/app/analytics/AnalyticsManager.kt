package app.analytics

import java.util.Collections

/**
 * Keeps the analytics events the app tracks, in order. Sending them on to an analytics backend is
 * not part of the build yet (see README).
 */
class AnalyticsManager : AnalyticsService {
    private val tracked = Collections.synchronizedList(ArrayList<Any>())

    /** The events tracked so far, oldest first. */
    val events: List<Any>
        get() = synchronized(tracked) { tracked.toList() }

    override fun track(event: Any) {
        tracked.add(event)
    }
}
