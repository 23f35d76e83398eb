/*
 * Defines the analytics event for a cashout availability result: an optional availability enum,
 * ticket id, cashout value and unavailability reason, plus a required name and optional tracking
 * fields. Each field uses the key given in its SerialName.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.CashoutAvailability
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * name is the only non-nullable property.
 */
@Serializable
data class CashoutAvailabilityResult(
    @SerialName("cashout_availability")
    val cashoutAvailability: CashoutAvailability?,
    @SerialName("ticket_id")
    val ticketId: String?,
    @SerialName("cashout_value")
    val cashoutValue: String?,
    @SerialName("unavailability_reason")
    val unavailabilityReason: String?,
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
) : AnalyticsEvent() {
    /**
     * The twelve entries follow constructor property order: an enum serializer built from every
     * CashoutAvailability constant, nine strings, a boolean for conversion and a string for owner.
     * Reordering properties means reordering this array too.
     */
    companion object {
        /** One serializer per element, by element index; the serializer reads the non-builtin ones from here. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.CashoutAvailability", CashoutAvailability.values()), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Boolean.serializer(), String.serializer()) as Array<KSerializer<Any>>
    }
}
