// The plugin runtime's descriptor, primitive serializers and exceptions are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for NuveiCashierUnknownEvent in which the descriptor, serialize, deserialize and
 * childSerializers all address the same element indices 0 to 8, so adding or reordering a property
 * means editing all four together.
 */
object NuveiCashierUnknownEventSerializer :
    GeneratedSerializer<NuveiCashierUnknownEvent> {
    /**
     * Passing this lets the descriptor take its element types from childSerializers; the count 9
     * must match the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierUnknownEvent", this, 9).apply {
            // Each element is registered with isOptional false, so decoding requires all nine
            // keys, nullable ones included, even when the value is null.
            addElement("payload", false)
addElement("name", false)
addElement("action", false)
addElement("category", false)
addElement("label", false)
addElement("destinations", false)
// The addElement string is the key in the input and output, so applicablePlatforms travels as
// applicable_platforms.
addElement("applicable_platforms", false)
addElement("conversion", false)
addElement("owner", false)
        }

    override fun serialize(encoder: Encoder, value: NuveiCashierUnknownEvent) {
        encoder.beginStructure(descriptor).apply {
            // Only payload and name are non-null, so only they use encodeStringElement; the other
            // seven pass their possibly null value to encodeNullableSerializableElement.
            encodeStringElement(descriptor, 0, value.payload)
encodeStringElement(descriptor, 1, value.name)
encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.action)
encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.category)
encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.label)
encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.destinations)
encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.applicablePlatforms)
encodeNullableSerializableElement(descriptor, 7, BooleanSerializer, value.conversion)
encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.owner)
            endStructure(descriptor)
        }
    }

    /**
     * Accepts elements in whatever order the decoder reports them and builds the event only once
     * every element has been read.
     */
    override fun deserialize(decoder: Decoder): NuveiCashierUnknownEvent {
        return decoder.beginStructure(descriptor).run {
            var payload: String? = null
var name: String? = null
var action: String? = null
var category: String? = null
var label: String? = null
var destinations: String? = null
var applicablePlatforms: String? = null
var conversion: Boolean? = null
var owner: String? = null
// Bit n of seen records element n; nine elements need bits 0 to 8, whose full mask is 0x1ff, that
// is 511.
var seen = 0
                    var decode = true
                    while (decode) {
                        // An index outside 0 to 8 throws UnknownFieldException, while a repeated
                        // index overwrites the earlier value, which the nullable decoders receive
                        // as their previous value.
                        when (val idx = decodeElementIndex(descriptor)) {
                            CompositeDecoder.DECODE_DONE -> decode = false
                            0 -> {
                                payload = decodeStringElement(descriptor, 0)
seen = seen or 1
                            }
1 -> {
                                name = decodeStringElement(descriptor, 1)
seen = seen or 2
                            }
2 -> {
                                action = decodeNullableSerializableElement(descriptor, 2, StringSerializer, action)
seen = seen or 4
                            }
3 -> {
                                category = decodeNullableSerializableElement(descriptor, 3, StringSerializer, category)
seen = seen or 8
                            }
4 -> {
                                label = decodeNullableSerializableElement(descriptor, 4, StringSerializer, label)
seen = seen or 16
                            }
5 -> {
                                destinations = decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations)
seen = seen or 32
                            }
6 -> {
                                applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms)
seen = seen or 64
                            }
7 -> {
                                conversion = decodeNullableSerializableElement(descriptor, 7, BooleanSerializer, conversion)
seen = seen or 128
                            }
8 -> {
                                owner = decodeNullableSerializableElement(descriptor, 8, StringSerializer, owner)
seen = seen or 256
                            }
                            else -> throw UnknownFieldException(idx)
                        }
                    }
                    endStructure(descriptor)
                
                    // Example: if owner never appeared, seen is 255, and 255 and 511 stays 255,
                    // not 511, so throwMissingFieldException fails the decode.
                    if ((seen and 0x1ff) != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
                    // The !! on payload and name cannot fail after the mask check, since their
                    // bits are set only after decodeStringElement, which returns a non-null
                    // String.
                    NuveiCashierUnknownEvent(payload = payload!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
        }
    }

    /**
     * Serializers in index order, plain StringSerializer for payload and name and nullable ones
     * for the rest, matching the calls in serialize and deserialize.
     */
    override fun childSerializers() = arrayOf<KSerializer<*>>(
      StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer.nullable,
 StringSerializer.nullable
    )
}
