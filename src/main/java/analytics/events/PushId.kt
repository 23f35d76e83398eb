package analytics.events

import kotlinx.serialization.Serializable

/**
 * Extends AttributionContent rather than AnalyticsEvent and holds a single required pushId.
 */
@Serializable
public data class PushId(val pushId: String) : AttributionContent() {
  public companion object
}
