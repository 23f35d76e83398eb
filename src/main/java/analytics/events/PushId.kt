package analytics.events

import kotlinx.serialization.Serializable

/**
 * Extends BaseAnalyticsEvent rather than AnalyticsEvent and holds a single required pushId.
 */
@Serializable
public data class PushId(val pushId: String) : BaseAnalyticsEvent() {
  public companion object
}
