package analytics.events

import kotlinx.serialization.Serializable

/**
 * Extends ClickPayload rather than AnalyticsEvent. type is required, while clickValue may be null.
 */
@Serializable
data class GeneralClick(
    val clickValue: String?,
    val type: String,
) : ClickPayload()
