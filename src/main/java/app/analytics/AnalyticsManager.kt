package app.analytics

import analytics.events.AnalyticsEvent
import android.content.Context
import androidx.room.Room
import app.preferences.AnalyticsPreferences
import com.norrivia.analytics.analyticssdk.dao.AnalyticsSdkDatabase
import com.norrivia.analytics.analyticssdk.dao.model.AnalyticsSdkDaoEvent
import datastore.PreferenceValue
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json

/**
 * The app's analytics tracker: the AnalyticsService every screen resolves, and the one the
 * splash's [tracking.EventTracker] and the web bridge's [EventLogger] hand their events to. Each
 * event becomes a row of `analytics_sdk_events` (a new id, the time, the event as JSON under the
 * EventPayload serializer, written with the app's [json]), unless usage statistics are turned off
 * (`isUsageStatisticsEnabled` false in the analytics preferences, the splash's tracking choice).
 */
class AnalyticsManager(
    context: Context,
    val json: Json,
    private val preferences: AnalyticsPreferences,
    private val scope: CoroutineScope,
) : AnalyticsService {
    /** Opened on the first write (Room does not allow it on the main thread). */
    val database: AnalyticsSdkDatabase by lazy {
        Room.databaseBuilder(context, AnalyticsSdkDatabase::class.java, AnalyticsSdkDatabase.NAME).build()
    }

    /**
     * Serializes [event] on the calling thread and stores it in the background. The splash tracks
     * the consent answer before it stores that answer, so while the choice is not stored yet the
     * event is kept; once it is stored as false, events are dropped.
     */
    override fun track(event: AnalyticsEvent) {
        @Suppress("UNCHECKED_CAST")
        val usageStatistics = preferences.trackingStore.value as PreferenceValue<Boolean>
        if (runBlocking { usageStatistics.data.first() } == false) return
        val row = AnalyticsSdkDaoEvent(
            UUID.randomUUID().toString(),
            System.currentTimeMillis(),
            json.encodeToString(AnalyticsEvent.serializer(), event),
        )
        scope.launch(Dispatchers.IO) {
            database.analyticsSdkDao().insert(row)
        }
    }
}
