/*
 * Holds one analytics event with a required question and name plus seven optional fields, and
 * @Serializable supplies its serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyFAQItemView(
    val question: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
): AnalyticsEvent() {
    companion object
}
