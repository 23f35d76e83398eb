/*
 * A serializable analytics event with only a required name, plus the nullable tracking fields and
 * conversion flag.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class WebCashierUsingNew(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
