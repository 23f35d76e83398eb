/*
 * Encodes and decodes ChangePasswordSuccessful with kotlinx.serialization through an explicit
 * descriptor of eight elements: a required name string and seven nullable fields. serialize writes
 * elements by descriptor index, deserialize accepts them in any order and tracks which arrived in
 * a bitmask, and childSerializers reports each index's serializer. The three must keep the same
 * index order as the addElement calls.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ChangePasswordSuccessfulSerializer : GeneratedSerializer<ChangePasswordSuccessful> {
    /**
     * The element count 8 must match the eight addElement calls, whose order fixes indices 0
     * through 7.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ChangePasswordSuccessful", this, 8).apply {
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            // The property applicablePlatforms is written and read under the key
            // applicable_platforms.
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    override fun serialize(
        encoder: Encoder,
        value: ChangePasswordSuccessful,
    ) {
        // Only name, at index 0, is written as a plain string; the other seven go through
        // encodeNullableSerializableElement, which lets the format decide how a null value is
        // encoded.
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.name)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        return compositeOutput.endStructure(descriptor)
    }

    /**
     * Index 0 is a plain String serializer and indices 1 to 7 are nullable, with Boolean at index
     * 6 for conversion.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): ChangePasswordSuccessful {
        val compositeInput = decoder.beginStructure(descriptor)
        // Bit i records element i; eight elements give a full mask of 0xff.
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        while (true) {
            // Elements may arrive in any order; DECODE_DONE ends the loop and an index beyond 7
            // raises UnknownFieldException.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    name = compositeInput.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // Passing the current value as the previous one means a repeated key
                    // overwrites the earlier value, while its bit simply stays set.
                    action = compositeInput.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    seen = seen or 0x2
                }
                2 -> {
                    category = compositeInput.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    seen = seen or 0x4
                }
                3 -> {
                    label = compositeInput.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    seen = seen or 0x8
                }
                4 -> {
                    destinations = compositeInput.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = compositeInput.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    conversion = compositeInput.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = compositeInput.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the mask check, so a missing field is reported only after
        // all input for this object has been read.
        compositeInput.endStructure(descriptor)
        // All 8 elements are required, nullable ones included
        if (seen != 0xff) {
            // Reports every absent element; input with only name, for example, yields seen 0x01,
            // leaving bits 0x02 through 0x80 flagged as missing.
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        // name!! cannot throw once bit 0 is set, because decodeStringElement never returns null;
        // the nullable fields pass through as decoded.
        return ChangePasswordSuccessful(
            name = name!!,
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
