/*
 * Immutable serializable record for an account-reopen analytics event extending AnalyticsEvent;
 * name is its only non-null field, and every other field may be null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class AccountReopen(
    val eventAction: String?,
    val eventLabel: String?,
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
