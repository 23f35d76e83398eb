package analytics.events

/**
 * Base of every tracking-plan event; its serial base name is
 * com.norrivia.multiplatform.data.core.analytics.generated.EventPayload. Each event declares the
 * shared fields (name, action, category, label, destinations, applicablePlatforms, conversion,
 * owner) itself (as overrides of [EventFields] where the event implements it), and its serializer
 * reads them from the event's own type.
 */
abstract class AnalyticsEvent
