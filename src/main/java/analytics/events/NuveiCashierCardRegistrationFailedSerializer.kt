/*
 * Encodes and decodes NuveiCashierCardRegistrationFailedEvent with kotlinx.serialization through a
 * hand-built descriptor of eight elements, where name is required and the other seven are
 * nullable. Encoding walks the elements by index. Decoding reads them in whatever order the
 * decoder yields, marks each index read in a bitmask, and constructs the event only when all eight
 * bits are present. Element positions tie the descriptor, both methods and childSerializers
 * together, so a reordering in one place must be repeated in all of them.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object NuveiCashierCardRegistrationFailedSerializer : GeneratedSerializer<NuveiCashierCardRegistrationFailedEvent> {
    /**
     * Indices follow this declaration order from name at 0 to owner at 7. The snake_case
     * applicable_platforms is the serialized key, not the Kotlin property name.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierCardRegistrationFailed") {
            element<String>("name")
            element<String?>("action")
            element<String?>("category")
            element<String?>("label")
            element<String?>("destinations")
            element<String?>("applicable_platforms")
            element<Boolean?>("conversion")
            element<String?>("owner")
        }

    /**
     * Every element is written, null or not, in the order 0 to 7; nullable values go through
     * encodeNullableSerializableElement with their element serializer.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierCardRegistrationFailedEvent) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.name)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Decodes elements into locals by index until DECODE_DONE, closes the structure, then
     * validates the mask before calling the constructor.
     */
    override fun deserialize(decoder: Decoder): NuveiCashierCardRegistrationFailedEvent {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // These locals stay null for any element the input never supplies, which the mask check
        // then turns into an error.
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // One bit per element read; every element is required
        var readMask = 0
        var index = 0
        // Assigning the returned index inside also lets a single call both test for DECODE_DONE
        // and select the branch.
        while (CompositeDecoder.DECODE_DONE != compositeDecoder.decodeElementIndex(descriptor).also {
                index = it
            }) {
            when (index) {
                0 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 0)
                    readMask = readMask or 0x1
                }
                1 -> {
                    action =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    readMask = readMask or 0x2
                }
                2 -> {
                    category =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    readMask = readMask or 0x4
                }
                3 -> {
                    // Passing label back in as the previous value hands a repeated key's earlier
                    // value to the decoder.
                    label =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    readMask = readMask or 0x8
                }
                4 -> {
                    destinations =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    readMask = readMask or 0x10
                }
                5 -> {
                    applicablePlatforms =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    readMask = readMask or 0x20
                }
                6 -> {
                    conversion =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    readMask = readMask or 0x40
                }
                7 -> {
                    owner =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    readMask = readMask or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // With all eight bits 0xff is required. Input missing destinations (bit 0x10) leaves
        // readMask at 0xef, and throwMissingFieldException names the elements whose bits are
        // clear.
        if (readMask != 0xff) {
            throwMissingFieldException(readMask, 0xff, descriptor)
        }
        // Values are passed positionally. name!! follows from the passed mask check, since bit 0x1
        // is set only after decodeStringElement assigned name.
        return NuveiCashierCardRegistrationFailedEvent(
            name!!,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            conversion,
            owner
        )
    }

    /**
     * One entry per descriptor index; Boolean.serializer().nullable sits at index 6 to match
     * conversion.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
        )
}
