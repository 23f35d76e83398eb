/*
 * Converts MarketFilterChanged values to and from any kotlinx.serialization format by walking a
 * structure of ten elements. The descriptor fixes each element's wire name and index.
 * childSerializers, serialize and deserialize all rely on those same indices 0 to 9, so the four
 * must be changed together. Serializing writes every element in index order. Deserializing accepts
 * elements in any order, records each index it sees in a bit mask, and fails unless all ten were
 * read.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor is published by the library but declared internal
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object MarketFilterChangedSerializer : GeneratedSerializer<MarketFilterChanged> {
    /**
     * The serial names are the keys a format such as JSON reads and writes. Index 7 travels as
     * applicable_platforms, although the property is applicablePlatforms. The count 10 must equal
     * the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MarketFilterChanged", MarketFilterChangedSerializer, 10).apply {
        // Every element is added with isOptional false. Deserialize therefore demands that all of
        // them appear in the input, nullable ones included, at least as an explicit null.
        addElement("eventLabel", false)
        addElement("eventAction", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    /**
     * Entry n is the serializer for descriptor index n. Indices 0 to 2 are non-null strings and 3
     * to 9 are nullable, with 8 the only Boolean. This order must track the addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: MarketFilterChanged) {
        val desc = descriptor
        // Elements go out in index order. A null field is still handed to the encoder through the
        // nullable path rather than skipped.
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.eventLabel)
        composite.encodeStringElement(desc, 1, value.eventAction)
        composite.encodeStringElement(desc, 2, value.name)
        composite.encodeNullableSerializableElement(desc, 3, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(desc, 4, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(desc, 5, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(desc, 6, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(desc, 7, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(desc, 8, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(desc, 9, String.serializer(), value.owner)
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): MarketFilterChanged {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var eventLabel: String? = null
        var eventAction: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit n is set once index n has been read, so the mask shows which of the ten elements
        // arrived, in whatever order the input gave them.
        var mask = 0

        var loop = true
        while (loop) {
            // decodeElementIndex yields the next element's index as the input presents it, or -1
            // when the structure is exhausted. Any index outside 0 to 9 stops decoding with
            // UnknownFieldException.
            when (val i = composite.decodeElementIndex(desc)) {
                -1 -> loop = false
                0 -> {
                    eventLabel = composite.decodeStringElement(desc, 0)
                    mask = mask or (1 shl 0)
                }
                1 -> {
                    eventAction = composite.decodeStringElement(desc, 1)
                    mask = mask or (1 shl 1)
                }
                2 -> {
                    name = composite.decodeStringElement(desc, 2)
                    mask = mask or (1 shl 2)
                }
                3 -> {
                    // The current value is passed in as the previous value. If the key appears
                    // twice, the later read replaces the earlier one and the mask bit is simply
                    // set again.
                    action = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), action)
                    mask = mask or (1 shl 3)
                }
                4 -> {
                    category = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), category)
                    mask = mask or (1 shl 4)
                }
                5 -> {
                    label = composite.decodeNullableSerializableElement(desc, 5, String.serializer(), label)
                    mask = mask or (1 shl 5)
                }
                6 -> {
                    destinations = composite.decodeNullableSerializableElement(desc, 6, String.serializer(), destinations)
                    mask = mask or (1 shl 6)
                }
                7 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(desc, 7, String.serializer(), applicablePlatforms)
                    mask = mask or (1 shl 7)
                }
                8 -> {
                    conversion = composite.decodeNullableSerializableElement(desc, 8, Boolean.serializer(), conversion)
                    mask = mask or (1 shl 8)
                }
                9 -> {
                    owner = composite.decodeNullableSerializableElement(desc, 9, String.serializer(), owner)
                    mask = mask or (1 shl 9)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        composite.endStructure(desc)
        // 0x3ff has the ten low bits set. For example, input lacking owner leaves bit 9 clear, so
        // the mask is 0x1ff. That differs from 0x3ff, and the exception reports the missing name
        // from the descriptor.
        if ((mask and 0x3ff) != 0x3ff) throwMissingFieldException(mask, 0x3ff, desc)
        // Passing the mask check means bits 0 to 2 are set. eventLabel, eventAction and name were
        // therefore assigned by decodeStringElement, which returns a non-null String. The other
        // fields pass through as decoded, possibly null.
        return MarketFilterChanged(
            eventLabel = eventLabel!!,
            eventAction = eventAction!!,
            name = name!!,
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
