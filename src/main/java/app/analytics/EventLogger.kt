package app.analytics

import analytics.events.AnalyticsEvent
import android.os.Bundle
import com.google.gson.Gson
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Logs the events the web app sends (an event name and its parameters, all as text) as analytics
 * events through the [analyticsManager].
 */
class EventLogger(val gson: Gson, val analyticsManager: AnalyticsManager) {
    /**
     * [name] is the event's name (`onboarding_approval`): it picks the event whose serial name it
     * spells, underscores and case aside, and becomes the event's `name`; [params] are the event's
     * other fields under their serial names. The app's Json reads the texts as the fields' types
     * and leaves out nullable fields as null; a name no event has, or a required field missing,
     * throws.
     */
    fun log(params: Bundle?, name: String) {
        val serializer = AnalyticsEvent.serializer()
        val events = serializer.descriptor.getElementDescriptor(1).elementNames
        val key = name.replace("_", "")
        val serialName = events.firstOrNull { it.substringAfterLast('.').equals(key, ignoreCase = true) }
            ?: throw SerializationException("No analytics event is named $name")
        val fields = buildJsonObject {
            params?.keySet()?.forEach { put(it, params.getString(it)) }
            put("name", name)
            put(analyticsManager.json.configuration.classDiscriminator, serialName)
        }
        analyticsManager.track(analyticsManager.json.decodeFromJsonElement(serializer, fields))
    }
}
