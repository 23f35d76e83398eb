/*
 * Converts a CashoutAvailabilityResult to and from any kotlinx.serialization format as a structure
 * of twelve elements keyed by snake_case names. The descriptor fixes each element's index, and
 * serialize writes all twelve in that index order. deserialize accepts elements in whatever order
 * the decoder reports and marks each one in a bit mask. It builds the result only after the
 * decoder signals the end and all twelve bits are set. The file-level suppression lets the code
 * use kotlinx.serialization's internal serializer and descriptor types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.CashoutAvailability
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Opting in to InternalSerializationApi allows this object to implement GeneratedSerializer and
 * build a PluginGeneratedSerialDescriptor.
 */
@OptIn(InternalSerializationApi::class)
object CashoutAvailabilityResultSerializer : GeneratedSerializer<CashoutAvailabilityResult> {
    /**
     * The element count of 12 has to equal the number of addElement calls below, and passing false
     * to each one marks none of them as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.CashoutAvailabilityResult",
        this,
        12,
    ).apply {
        // The order of these calls sets the indices 0 to 11 that serialize, childSerializers and
        // deserialize use, and each index i is also bit 1 shl i in the deserialize mask, so any
        // reorder must be made in all of them.
        addElement("cashout_availability", false)
        addElement("ticket_id", false)
        addElement("cashout_value", false)
        addElement("unavailability_reason", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    override fun serialize(encoder: Encoder, value: CashoutAvailabilityResult) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // Element 0 reuses the serializer held at CashoutAvailabilityResult.childSerializers[0],
        // and as a nullable element it accepts a null cashoutAvailability.
        output.encodeNullableSerializableElement(descriptor, 0, CashoutAvailabilityResult.childSerializers[0], value.cashoutAvailability)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.ticketId)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.cashoutValue)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.unavailabilityReason)
        // name is the only non-null element, so it is written with encodeStringElement instead of
        // the nullable form.
        output.encodeStringElement(descriptor, 4, value.name)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Entries follow descriptor index order; index 4 is the one entry without .nullable because
     * name is the only non-null property.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(CashoutAvailabilityResult.childSerializers[0].nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): CashoutAvailabilityResult {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Only index 0 is read from this array; every other element uses the built-in String or
        // Boolean serializer directly.
        val serializers = CashoutAvailabilityResult.childSerializers
        // seen records which elements have arrived: element i sets bit 1 shl i, so name at index 4
        // sets 0x10.
        var seen = 0
        var cashoutAvailability: CashoutAvailability? = null
        var ticketId: String? = null
        var cashoutValue: String? = null
        var unavailabilityReason: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Each turn decodes one element chosen by the decoder, and -1 means the structure has no
        // more elements.
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    input.endStructure(descriptor)
                    // every element is required
                    if (0xfff != (seen and 0xfff)) {
                        // 0xfff is twelve set bits; if only owner (index 11) never arrived, seen
                        // is 0x7ff and the missing-field exception is thrown before any object is
                        // built.
                        throwMissingFieldException(seen, 0xfff, descriptor)
                    }
                    // name!! cannot fail here, because the mask check passes only if index 4 was
                    // decoded and decodeStringElement returns a non-null String.
                    return CashoutAvailabilityResult(
                        cashoutAvailability,
                        ticketId,
                        cashoutValue,
                        unavailabilityReason,
                        name!!,
                        action,
                        category,
                        label,
                        destinations,
                        applicablePlatforms,
                        conversion,
                        owner,
                    )
                }
                0 -> {
                    // The current value is passed as the previous one, so if index 0 repeats, the
                    // later decode wins and the bit is simply set again; the cast is needed
                    // because the array holds KSerializer<*>.
                    cashoutAvailability = input.decodeNullableSerializableElement(descriptor, 0, serializers[0], cashoutAvailability) as CashoutAvailability?
                    seen = seen or 0x1
                }
                1 -> {
                    ticketId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), ticketId)
                    seen = seen or 0x2
                }
                2 -> {
                    cashoutValue = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), cashoutValue)
                    seen = seen or 0x4
                }
                3 -> {
                    unavailabilityReason = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), unavailabilityReason)
                    seen = seen or 0x8
                }
                4 -> {
                    name = input.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    action = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), action)
                    seen = seen or 0x20
                }
                6 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), category)
                    seen = seen or 0x40
                }
                7 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), label)
                    seen = seen or 0x80
                }
                8 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), destinations)
                    seen = seen or 0x100
                }
                9 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), applicablePlatforms)
                    seen = seen or 0x200
                }
                10 -> {
                    conversion = input.decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), conversion)
                    seen = seen or 0x400
                }
                11 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), owner)
                    seen = seen or 0x800
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
    }
}
