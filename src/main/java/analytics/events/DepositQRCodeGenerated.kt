/*
 * Serializable analytics event with an optional cashierVersion plus the shared event fields, where
 * only name is non-null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class DepositQRCodeGenerated(
    val cashierVersion: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
