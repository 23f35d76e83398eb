/*
 * Defines the click-set-limits analytics event and a hand-written serializer for its eight
 * elements: a non-null name followed by six nullable strings and a nullable Boolean. The indices
 * set in the descriptor are the only link between it, serialize and deserialize, so the three must
 * stay aligned. Encoding writes every element in index order, nulls included. Decoding accepts any
 * order, records arrivals in a bit mask, and throws unless all eight keys appeared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The internal constructor keeps instance creation within this module, and name is the only
 * property that cannot be null.
 */
@Serializable(with = LoginResponsibleGamblingClickSetLimitsSerializer::class)
data class LoginResponsibleGamblingClickSetLimits internal constructor(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent()

@OptIn(ExperimentalSerializationApi::class)
internal object LoginResponsibleGamblingClickSetLimitsSerializer : KSerializer<LoginResponsibleGamblingClickSetLimits> {
    /**
     * Element order fixes indices 0 to 7, with name first. applicable_platforms is the wire key
     * for applicablePlatforms, and isOptional = false requires every key in decoded input.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginResponsibleGamblingClickSetLimits") {
        element<String>("name", isOptional = false)
        element<String?>("action", isOptional = false)
        element<String?>("category", isOptional = false)
        element<String?>("label", isOptional = false)
        element<String?>("destinations", isOptional = false)
        element<String?>("applicable_platforms", isOptional = false)
        element<Boolean?>("conversion", isOptional = false)
        element<String?>("owner", isOptional = false)
    }

    override fun serialize(
        encoder: Encoder,
        value: LoginResponsibleGamblingClickSetLimits
    ) = encoder.encodeStructure(descriptor) {
        // name is written as a plain string. The remaining elements go through nullable
        // serializers, String for most and Boolean for conversion.
        encodeStringElement(descriptor, 0, value.name)
        encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.action)
        encodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, value.category)
        encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, value.label)
        encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, value.destinations)
        encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, value.applicablePlatforms)
        encodeNullableSerializableElement(descriptor, 6, Boolean.serializer().nullable, value.conversion)
        encodeNullableSerializableElement(descriptor, 7, String.serializer().nullable, value.owner)
    }

    override fun deserialize(decoder: Decoder): LoginResponsibleGamblingClickSetLimits = decoder.decodeStructure(descriptor) {
        // Locals start null, and a nullable element decoded as null is indistinguishable from one
        // never read, so presence is tracked separately in seen.
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // one bit per decoded element
        var seen = 0

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    // decodeStringElement yields a non-null String, so bit 0x1 being set means
                    // name has a value.
                    name = decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    action = decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, action)
                    seen = seen or 0x2
                }
                2 -> {
                    category = decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, category)
                    seen = seen or 0x4
                }
                3 -> {
                    label = decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, label)
                    seen = seen or 0x8
                }
                4 -> {
                    destinations = decodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = decodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    // conversion is the one non-string element, so it is read with the nullable
                    // Boolean serializer.
                    conversion = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer().nullable, conversion)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = decodeNullableSerializableElement(descriptor, 7, String.serializer().nullable, owner)
                    seen = seen or 0x80
                }
                // DECODE_DONE ends the object, and an index outside 0 to 7 raises
                // UnknownFieldException.
                DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // every element is required
        if (seen != 0xff) {
            // 0xff is the eight low bits. For example, if only label and conversion are absent,
            // seen is 0xb7, with bits 3 and 6 clear, so the exception names label and conversion
            // with this descriptor's serial name.
            throw MissingFieldException(
                (0 until descriptor.elementsCount)
                    .filter { seen and (1 shl it) == 0 }
                    .map { descriptor.getElementName(it) },
                descriptor.serialName
            )
        }

        LoginResponsibleGamblingClickSetLimits(
            name = checkNotNull(name) { "Property name is missing" },
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner
        )
    }
}
