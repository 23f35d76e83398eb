/*
 * Serializable event holding only the shared fields: a required name and seven nullable values,
 * handled by the generated serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class DepositAircashAccessApp(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
