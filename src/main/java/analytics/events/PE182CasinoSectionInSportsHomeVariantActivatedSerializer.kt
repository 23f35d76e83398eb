/*
 * Serializes a PE182CasinoSectionInSportsHomeVariantActivated event as nine elements and decodes
 * it back. Index 0 holds a BooleanExperimentsSegment, and strings or a Boolean follow it. The
 * descriptor assigns names and indexes, serialize writes in index order, and deserialize gathers
 * elements in any order under a bit mask before constructing the event. Unlike the string
 * elements, group is encoded and decoded through the serializer taken from childSerializers, so
 * that list's first entry and the descriptor must agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BooleanExperimentsSegment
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
object PE182CasinoSectionInSportsHomeVariantActivatedSerializer : GeneratedSerializer<PE182CasinoSectionInSportsHomeVariantActivated> {
    /**
     * The first element, group, holds a BooleanExperimentsSegment rather than a string. All nine
     * elements are non-optional, and the seventh uses the key "applicable_platforms".
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PE182CasinoSectionInSportsHomeVariantActivated", PE182CasinoSectionInSportsHomeVariantActivatedSerializer, 9).apply {
            addElement("group", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PE182CasinoSectionInSportsHomeVariantActivated) {
        val output = encoder.beginStructure(descriptor)
        val childSerializers = childSerializers()
        output.encodeSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<BooleanExperimentsSegment>, value.group)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Entry 0 is the serializer that both serialize and deserialize cast and use for group. Moving
     * it would hand group to a serializer of the wrong type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanExperimentsSegment.serializer(), 
        String.serializer(), 
        String.serializer().nullable, 
        String.serializer().nullable, 
        String.serializer().nullable, 
        String.serializer().nullable, 
        String.serializer().nullable, 
        Boolean.serializer().nullable, 
        String.serializer().nullable
    )

    /**
     * This follows the same loop as the string-only events, except that index 0 goes through
     * decodeSerializableElement with the cast segment serializer and the current local0 as the
     * previous value. Any index past 8 throws UnknownFieldException, and a repeated index
     * overwrites the earlier value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PE182CasinoSectionInSportsHomeVariantActivated {
        val input = decoder.beginStructure(descriptor)
        // one bit per element index, set once that element has been read
        var bitMask0 = 0
        var local0: BooleanExperimentsSegment? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: Boolean? = null
        var local8: String? = null
        // Fetched once before the loop, so every element read reuses the same array instead of
        // building one per element.
        val childSerializers = childSerializers()
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<BooleanExperimentsSegment>, local0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    local3 = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local5 = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    local6 = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), local6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    local7 = input.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), local7)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    local8 = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), local8)
                    bitMask0 = bitMask0 or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // All nine bits must be set. If group is absent, the mask lacks 0x1, for example 0x1fe,
        // and throwMissingFieldException reports group as missing.
        if ((bitMask0 and 0x1ff) != 0x1ff) throwMissingFieldException(bitMask0, 0x1ff, descriptor)
        // local0!! holds because bit 0x1 is set only after decodeSerializableElement has returned
        // a non-null segment for group; the same reasoning covers local1 and name.
        return PE182CasinoSectionInSportsHomeVariantActivated(group = local0!!, name = local1!!, action = local2, category = local3, label = local4, destinations = local5, applicablePlatforms = local6, conversion = local7, owner = local8)
    }
}
