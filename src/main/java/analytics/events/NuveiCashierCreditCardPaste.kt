/*
 * Defines an analytics event whose plugin-generated serializer keys fields by property name,
 * except applicablePlatforms, which is written as applicable_platforms.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NuveiCashierCreditCardPaste(
    val paymentMethod: String,
    val eventAction: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
