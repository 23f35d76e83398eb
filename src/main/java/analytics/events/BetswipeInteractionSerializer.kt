/*
 * Converts BetswipeInteractionEvent to and from any kotlinx.serialization format as a structure of
 * eleven elements under fixed keys. The descriptor fixes each element's key and index. serialize
 * writes the elements in that index order. deserialize accepts them in any order, records each one
 * in a bit mask and rejects the input unless all eleven arrived. childSerializers lists the
 * serializer for each index, so the descriptor, both methods, the mask and that array must change
 * together whenever a field is added, removed or reordered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BetswipeInteractionAction
import com.norrivia.multiplatform.data.core.analytics.generated.BetswipeInteractionType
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
 * The opt-in and the file-level suppression let this object use the library's internal serializer
 * base type, descriptor class and missing-field helper.
 */
@OptIn(InternalSerializationApi::class)
internal object BetswipeInteractionSerializer : GeneratedSerializer<BetswipeInteractionEvent> {
    /**
     * The position of each addElement call is the index that serialize and deserialize use. The
     * false argument marks the element as not optional, so a decoder must supply every key,
     * including those whose value may be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetswipeInteraction", this, 11)
        .apply {
            // These strings are the wire keys, several in snake_case such as odd_id for oddId, so
            // renaming a Kotlin property does not change the output.
            addElement("odd_id", false)
            addElement("betswipe_interaction_action", false)
            addElement("type", false)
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
     * Writes all eleven elements in index order. Only name (index 3) uses encodeStringElement;
     * every other value is nullable and goes through encodeNullableSerializableElement, which lets
     * the format write a null instead of calling the element serializer.
     */
    override fun serialize(encoder: Encoder, value: BetswipeInteractionEvent) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor,0, String.serializer(), value.oddId)
        // Indexes 1 and 2 take their serializers from BetswipeInteractionEvent.serializers at the
        // same index, the same entries that childSerializers wraps as nullable.
        composite.encodeNullableSerializableElement(descriptor,1, BetswipeInteractionEvent.serializers[1], value.betswipeInteractionAction)
        composite.encodeNullableSerializableElement(descriptor,2, BetswipeInteractionEvent.serializers[2], value.type)
        composite.encodeStringElement(descriptor,3, value.name)
        composite.encodeNullableSerializableElement(descriptor,4, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor,5, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor,6, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor,7, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor,8, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor,9, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor,10, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): BetswipeInteractionEvent {
        // Bit i is set once element i has been decoded
        var bitField0 = 0
        var oddId: String? = null
        var betswipeInteractionAction: BetswipeInteractionAction? = null
        var type: BetswipeInteractionType? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        val composite = decoder.beginStructure(descriptor)
        decode@ while (true) {
            // decodeElementIndex returns the next element's index, or DECODE_DONE when the
            // structure ends; any index outside 0..10 raises UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@decode
                0 -> {
                    // The current value is passed as previousValue; if the format delivers a key
                    // twice, the later value is kept and the bit simply stays set.
                    oddId = composite.decodeNullableSerializableElement(descriptor,0, String.serializer(), oddId)
                    bitField0 = bitField0 or 0x1
                }
                1 -> {
                    // The cast narrows the value decoded through the shared serializer to the
                    // property's type.
                    betswipeInteractionAction = composite.decodeNullableSerializableElement(descriptor,1, BetswipeInteractionEvent.serializers[1], betswipeInteractionAction) as BetswipeInteractionAction?
                    bitField0 = bitField0 or 0x2
                }
                2 -> {
                    type = composite.decodeNullableSerializableElement(descriptor,2, BetswipeInteractionEvent.serializers[2], type) as BetswipeInteractionType?
                    bitField0 = bitField0 or 0x4
                }
                3 -> {
                    name = composite.decodeStringElement(descriptor,3)
                    bitField0 = bitField0 or 0x8
                }
                4 -> {
                    action = composite.decodeNullableSerializableElement(descriptor,4, String.serializer(), action)
                    bitField0 = bitField0 or 0x10
                }
                5 -> {
                    category = composite.decodeNullableSerializableElement(descriptor,5, String.serializer(), category)
                    bitField0 = bitField0 or 0x20
                }
                6 -> {
                    label = composite.decodeNullableSerializableElement(descriptor,6, String.serializer(), label)
                    bitField0 = bitField0 or 0x40
                }
                7 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor,7, String.serializer(), destinations)
                    bitField0 = bitField0 or 0x80
                }
                8 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor,8, String.serializer(), applicablePlatforms)
                    bitField0 = bitField0 or 0x100
                }
                9 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor,9, Boolean.serializer(), conversion)
                    bitField0 = bitField0 or 0x200
                }
                10 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor,10, String.serializer(), owner)
                    bitField0 = bitField0 or 0x400
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // 0x7ff has the low eleven bits set, one per element. If only owner (index 10, bit 0x400)
        // was absent, bitField0 is 0x3ff, the test fails, and throwMissingFieldException reports
        // the missing names taken from the descriptor.
        if ((bitField0 and 0x7ff) != 0x7ff) throwMissingFieldException(bitField0, 0x7ff, descriptor)
        // name!! cannot throw here: passing the mask check means bit 0x8 is set, and that bit is
        // set only after decodeStringElement has assigned name a non-null String.
        return BetswipeInteractionEvent(
            oddId = oddId,
            betswipeInteractionAction = betswipeInteractionAction,
            type = type,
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

    /**
     * Returns one serializer per descriptor index, in the same order. Only index 3 is
     * non-nullable, matching the single encodeStringElement call in serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable, BetswipeInteractionEvent.serializers[1].nullable, BetswipeInteractionEvent.serializers[2].nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)
    }
}
