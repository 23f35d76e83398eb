/*
 * Converts VerifyMobileIntent values to and from kotlinx.serialization formats using a descriptor
 * of 8 elements. serialize, childSerializers and deserialize all address those elements by the
 * same indices. Encoding writes the elements in index order, while decoding takes them in any
 * order, records each in a bit mask and fails unless all 8 were present. name is the only
 * non-nullable element, but every element must be present in the input.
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

/**
 * Opts into the internal and experimental serialization APIs this object relies on. The file-level
 * suppressions allow references to library declarations not otherwise visible here.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VerifyMobileIntentSerializer : GeneratedSerializer<VerifyMobileIntent> {
    /**
     * The element count 8 must match the addElement calls, which number the elements 0 to 7 in
     * call order. The serial name given is the one formats see for this type.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyMobileIntent", VerifyMobileIntentSerializer, 8).apply {
            // Every element is non-optional, matching the check in deserialize that demands all
            // eight keys even where the property is nullable.
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Writes the eight elements in index order, and null properties are handed to the encoder as
     * null rather than skipped.
     */
    override fun serialize(encoder: Encoder, value: VerifyMobileIntent) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // name, the only non-nullable property, uses encodeStringElement at index 0.
        output.encodeStringElement(serialDesc, 0, value.name)
        output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.action)
        output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), value.category)
        output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), value.label)
        output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(serialDesc, 6, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(serialDesc, 7, String.serializer(), value.owner)
        output.endStructure(serialDesc)
    }

    /**
     * Returns serializers in index order, eight entries; only position 0 is non-nullable and only
     * position 6 is Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable
        )
    }

    /**
     * Decodes keys in any order into locals that start as null, setting bit n of seenMask when
     * index n is read. It constructs the event only once all eight bits are set.
     */
    override fun deserialize(decoder: Decoder): VerifyMobileIntent {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var seenMask = 0
        var done = false

        while (!done) {
            // The decoder turns each key into its descriptor index, and a key that repeats
            // overwrites the earlier value.
            val index = input.decodeElementIndex(serialDesc)
            when (index) {
                0 -> {
                    name = input.decodeStringElement(serialDesc, 0)
                    seenMask = seenMask or (1 shl 0)
                }
                1 -> {
                    // The previous value is passed back to the decoder. An explicit null still
                    // sets the bit, so a key present as null counts as seen.
                    action = input.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), action)
                    seenMask = seenMask or (1 shl 1)
                }
                2 -> {
                    category = input.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), category)
                    seenMask = seenMask or (1 shl 2)
                }
                3 -> {
                    label = input.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), label)
                    seenMask = seenMask or (1 shl 3)
                }
                4 -> {
                    destinations = input.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), destinations)
                    seenMask = seenMask or (1 shl 4)
                }
                5 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), applicablePlatforms)
                    seenMask = seenMask or (1 shl 5)
                }
                6 -> {
                    conversion = input.decodeNullableSerializableElement(serialDesc, 6, Boolean.serializer(), conversion)
                    seenMask = seenMask or (1 shl 6)
                }
                7 -> {
                    owner = input.decodeNullableSerializableElement(serialDesc, 7, String.serializer(), owner)
                    seenMask = seenMask or (1 shl 7)
                }
                // DECODE_DONE stops the loop, and an index the descriptor lacks throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(serialDesc)
        // All 8 elements are required
        if ((seenMask and 0xFF) != 0xFF) {
            // 0xFF covers the low 8 bits. If only conversion is absent, bit 6 is clear, seenMask
            // is 0xBF, and this throws with both masks and the descriptor.
            throwMissingFieldException(seenMask, 0xFF, serialDesc)
        }
        // name!! holds because bit 0, now known to be set, is only set after decodeStringElement
        // assigned a non-null String.
        return VerifyMobileIntent(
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
