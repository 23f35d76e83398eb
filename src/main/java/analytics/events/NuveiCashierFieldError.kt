/*
 * Defines a serializable AnalyticsEvent holding four required strings and seven nullable metadata
 * fields, plus an empty companion object.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class NuveiCashierFieldError(
    val eventAction: String,
    val eventLabel: String,
    val cd3: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    companion object
}
