/*
 * Encodes and decodes a BetslipStakePredefinedEvent as ten elements: three required strings
 * (stake, eventLabel, name) followed by the seven nullable fields shared with other events. The
 * descriptor, serialize and deserialize all refer to elements by the same numeric index, so
 * reordering one without the others misaligns the fields. deserialize accepts elements in any
 * order, marks each arrival in a bitmask, and rejects the input unless all ten were seen. The
 * file-level suppression gives access to the internal throwMissingFieldException helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object BetslipStakePredefinedSerializer : KSerializer<BetslipStakePredefinedEvent> {
    /**
     * Indices run 0 to 9 in declaration order. isOptional = false on every element means a
     * nullable field absent from the input counts as missing rather than defaulting to null.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipStakePredefined") {
        element<String>("stake", isOptional = false)
        element<String>("eventLabel", isOptional = false)
        element<String>("name", isOptional = false)
        element<String?>("action", isOptional = false)
        element<String?>("category", isOptional = false)
        element<String?>("label", isOptional = false)
        element<String?>("destinations", isOptional = false)
        // The snake_case serial name maps to the applicablePlatforms property only through index
        // 7.
        element<String?>("applicable_platforms", isOptional = false)
        element<Boolean?>("conversion", isOptional = false)
        element<String?>("owner", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: BetslipStakePredefinedEvent) {
        encoder.encodeStructure(descriptor) {
            // Indices 0 to 2 are non-null Strings written directly. From index 3 on, each value
            // passes through a nullable serializer so null can be encoded.
            encodeStringElement(descriptor, 0, value.stake)
            encodeStringElement(descriptor, 1, value.eventLabel)
            encodeStringElement(descriptor, 2, value.name)
            encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, value.action)
            encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, value.category)
            encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, value.label)
            encodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, value.destinations)
            encodeNullableSerializableElement(descriptor, 7, String.serializer().nullable, value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 8, kotlin.Boolean.serializer().nullable, value.conversion)
            encodeNullableSerializableElement(descriptor, 9, String.serializer().nullable, value.owner)
        }
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): BetslipStakePredefinedEvent {
        var stake: String? = null
        var eventLabel: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // One bit per decoded element; every element is required.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                // The loop ends on DECODE_DONE. An index outside 0 to 9 throws
                // UnknownFieldException, so only valid indices are shifted into seen.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> stake = decodeStringElement(descriptor, 0)
                    1 -> eventLabel = decodeStringElement(descriptor, 1)
                    2 -> name = decodeStringElement(descriptor, 2)
                    // The existing local goes in as the previous value. If the same element
                    // arrives twice, the later decoded value replaces the earlier one.
                    3 -> action = decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, action)
                    4 -> category = decodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, category)
                    5 -> label = decodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, label)
                    6 -> destinations = decodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, destinations)
                    7 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 7, String.serializer().nullable, applicablePlatforms)
                    8 -> conversion = decodeNullableSerializableElement(descriptor, 8, Boolean.serializer().nullable, conversion)
                    9 -> owner = decodeNullableSerializableElement(descriptor, 9, String.serializer().nullable, owner)
                    else -> throw UnknownFieldException(index)
                }
                seen = seen or (1 shl index)
            }
        }
        // 0x3ff is 1023, bits 0 to 9. Input lacking eventLabel (index 1) leaves seen at 0x3fd, and
        // the exception names the absent element using the descriptor.
        if (seen != 0x3ff) throwMissingFieldException(seen, 0x3ff, descriptor)

        // With all ten bits set, stake, eventLabel and name were each assigned by
        // decodeStringElement, so these requireNotNull checks only narrow their types.
        return BetslipStakePredefinedEvent(
            stake = requireNotNull(stake) { "Missing required field: stake" },
            eventLabel = requireNotNull(eventLabel) { "Missing required field: eventLabel" },
            name = requireNotNull(name) { "Missing required field: name" },
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner,
        )
    }
}
