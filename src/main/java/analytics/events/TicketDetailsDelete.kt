/*
 * Holds the fields of one analytics event for kotlinx.serialization: ticketId, type, status and
 * name are required and the rest are nullable. SerialName keys are case-sensitive, so status is
 * read and written under the key Status with a capital S.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TicketDetailsDelete(
    @SerialName("ticketId")
    val ticketId: String,
    @SerialName("type")
    val type: String,
    @SerialName("Status")
    val status: String,
    @SerialName("darklyExpId")
    val darklyExpId: String?,
    @SerialName("name")
    val name: String,
    @SerialName("action")
    val action: String?,
    @SerialName("category")
    val category: String?,
    @SerialName("label")
    val label: String?,
    @SerialName("destinations")
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    @SerialName("conversion")
    val conversion: Boolean?,
    @SerialName("owner")
    val owner: String?,
) : AnalyticsEvent()
