/*
 * Encodes and decodes `SportMenuClick` by hand with ten elements indexed 0 to 9. The first three,
 * "menuType", "menuValue" and "name", are non-null strings, and the remaining seven are nullable.
 * `deserialize` takes elements in any order, marks each received index in a bitmask and fails
 * unless all ten are present, nullable ones included. The descriptor, `serialize`, `deserialize`
 * and the constructor call share one index order, and changing it in one place requires the same
 * change in the others.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in covers the internal `throwMissingFieldException` call.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SportMenuClickSerializer : KSerializer<SportMenuClick> {
    /**
     * The serial name is the fully qualified string given here. "applicable_platforms" is the only
     * key that differs from its property name.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SportMenuClick") {
        element("menuType", String.serializer().descriptor, isOptional = false)
        element("menuValue", String.serializer().descriptor, isOptional = false)
        element("name", String.serializer().descriptor, isOptional = false)
        element("action", String.serializer().nullable.descriptor, isOptional = false)
        element("category", String.serializer().nullable.descriptor, isOptional = false)
        element("label", String.serializer().nullable.descriptor, isOptional = false)
        element("destinations", String.serializer().nullable.descriptor, isOptional = false)
        element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
        element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
        element("owner", String.serializer().nullable.descriptor, isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: SportMenuClick) {
        encoder.encodeStructure(descriptor) {
            // Indices 0 to 2 hold non-null strings written with `encodeStringElement`. From index
            // 3 on, elements may be written as null.
            encodeStringElement(descriptor, 0, value.menuType)
            encodeStringElement(descriptor, 1, value.menuValue)
            encodeStringElement(descriptor, 2, value.name)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
        }
    }

    override fun deserialize(decoder: Decoder): SportMenuClick {
        return decoder.decodeStructure(descriptor) {
            // `eventAction`, `eventCategory` and `eventLabel` collect the "action", "category" and
            // "label" elements.
            var menuType: String? = null
            var menuValue: String? = null
            var name: String? = null
            var eventAction: String? = null
            var eventCategory: String? = null
            var eventLabel: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // Each decoded index i sets bit i, so all ten elements together give 0x3ff.
            var seen = 0

            // Elements are handled in input order. A duplicate key replaces the earlier value
            // without changing the mask.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> { menuType = decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { menuValue = decodeStringElement(descriptor, 1); seen = seen or 0x2 }
                    2 -> { name = decodeStringElement(descriptor, 2); seen = seen or 0x4 }
                    // The previous value is supplied as the old value.
                    3 -> { eventAction = decodeNullableSerializableElement(descriptor, 3, String.serializer(), eventAction); seen = seen or 0x8 }
                    4 -> { eventCategory = decodeNullableSerializableElement(descriptor, 4, String.serializer(), eventCategory); seen = seen or 0x10 }
                    5 -> { eventLabel = decodeNullableSerializableElement(descriptor, 5, String.serializer(), eventLabel); seen = seen or 0x20 }
                    6 -> { destinations = decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations); seen = seen or 0x40 }
                    7 -> { applicablePlatforms = decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms); seen = seen or 0x80 }
                    8 -> { conversion = decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion); seen = seen or 0x100 }
                    9 -> { owner = decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner); seen = seen or 0x200 }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // Every element is required, the nullable ones included
            if (seen != 0x3ff) {
                // For example, input without "menuValue" gives `seen` = 0x3fd, because bit 0x2 is
                // missing, and decoding fails here.
                throwMissingFieldException(seen, 0x3ff, descriptor)
            }
            // Bits 0x1, 0x2 and 0x4 are set after the check and each came from
            // `decodeStringElement`, so all three `!!` succeed. The arguments must follow the
            // constructor's order.
            return@decodeStructure SportMenuClick(menuType!!, menuValue!!, name!!, eventAction, eventCategory, eventLabel, destinations, applicablePlatforms, conversion, owner)
        }

    }
}
