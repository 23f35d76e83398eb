package app.analytics

import analytics.events.AnalyticsEvent

/** The rows of analytics_sdk_events, oldest first, read as the app stored them. */
fun AnalyticsManager.storedRows(): List<Triple<String, Long, String>> =
    database.openHelper.readableDatabase
        .query("SELECT id, timestamp, serializedEvent FROM analytics_sdk_events ORDER BY rowid")
        .use { cursor ->
            generateSequence { if (cursor.moveToNext()) Triple(cursor.getString(0), cursor.getLong(1), cursor.getString(2)) else null }
                .toList()
        }

/** The stored events decoded with the EventPayload serializer, waiting up to 10 s for [count] rows. */
fun AnalyticsManager.awaitStoredEvents(count: Int): List<AnalyticsEvent> {
    val deadline = System.currentTimeMillis() + 10_000
    var rows = storedRows()
    while (rows.size < count && System.currentTimeMillis() < deadline) {
        Thread.sleep(50)
        rows = storedRows()
    }
    return rows.map { json.decodeFromString(AnalyticsEvent.serializer(), it.third) }
}
