/*
 * Converts a VerifyIdentityExit event to and from kotlinx.serialization formats across nine
 * elements. Among them, only name is a non-null String. The descriptor sets names and indices,
 * serialize writes in index order, and childSerializers returns one serializer per index.
 * deserialize collects keys in any order before building the object, and only bit 1 guards a
 * non-null assertion there, because element 0 is the nullable eventLabel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object VerifyIdentityExitSerializer : GeneratedSerializer<VerifyIdentityExit> {
    /**
     * Each of the nine elements is non-optional, so eventLabel and the other nullable fields still
     * have to appear in the input, even if only as null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityExit", VerifyIdentityExitSerializer, 9).apply {
            addElement("eventLabel", false)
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
     * eventLabel at index 0 is nullable, so unlike index 1 it is written through
     * encodeNullableSerializableElement with the String serializer instead of encodeStringElement.
     */
    override fun serialize(encoder: Encoder, value: VerifyIdentityExit) = encoder.encodeStructure(descriptor) {
        val companion = VerifyIdentityExit.Companion

        val stringSerializer = String.serializer()

        encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.eventLabel)
        encodeStringElement(descriptor, 1, value.name)
        encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.action)
        encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.category)
        encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.label)
        encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.destinations)
        encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.applicablePlatforms)
        encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.owner)
    }

    /**
     * Entry 0 is the nullable String serializer and entry 1 the plain one, mirroring which of the
     * first two elements may be null. The order must track the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Boolean.serializer().nullable,
            stringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): VerifyIdentityExit = decoder.decodeStructure(descriptor) {
        val s = String.serializer()

        // bitField0 marks the indices seen, from bit 0 for eventLabel through bit 8 for owner. It
        // is needed because a null field value cannot tell an absent element from an explicit
        // null.
        var bitField0 = 0
        var eventLabel: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        // Indices come from decodeElementIndex until DECODE_DONE. Each branch decodes with the
        // matching serializer and sets its bit, passing the current value so a repeated key is
        // read again over it. Any other index throws UnknownFieldException.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    eventLabel = decodeNullableSerializableElement(descriptor, 0, s, eventLabel)
                    bitField0 = bitField0 or (1 shl 0)
                }
                1 -> {
                    name = decodeStringElement(descriptor, 1)
                    bitField0 = bitField0 or (1 shl 1)
                }
                2 -> {
                    action = decodeNullableSerializableElement(descriptor, 2, s, action)
                    bitField0 = bitField0 or (1 shl 2)
                }
                3 -> {
                    category = decodeNullableSerializableElement(descriptor, 3, s, category)
                    bitField0 = bitField0 or (1 shl 3)
                }
                4 -> {
                    label = decodeNullableSerializableElement(descriptor, 4, s, label)
                    bitField0 = bitField0 or (1 shl 4)
                }
                5 -> {
                    destinations = decodeNullableSerializableElement(descriptor, 5, s, destinations)
                    bitField0 = bitField0 or (1 shl 5)
                }
                6 -> {
                    applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, s, applicablePlatforms)
                    bitField0 = bitField0 or (1 shl 6)
                }
                7 -> {
                    conversion = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                    bitField0 = bitField0 or (1 shl 7)
                }
                8 -> {
                    owner = decodeNullableSerializableElement(descriptor, 8, s, owner)
                    bitField0 = bitField0 or (1 shl 8)
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // With all nine bits set, bitField0 equals 0x1ff, 511. An input without eventLabel leaves
        // bit 0 clear and gives 0x1fe, so throwMissingFieldException rejects it even though
        // eventLabel may be null.
        @Suppress("UNCHECKED_CAST")
        if ((bitField0 and 0x1ff) != 0x1ff) throwMissingFieldException(bitField0, 0x1ff, descriptor)
        // Only name is asserted non-null, since its bit passing the check means
        // decodeStringElement set it. Every other field is passed on as decoded, null included.
        VerifyIdentityExit(
            eventLabel = eventLabel as String?,
            name = name!!,
            action = action as String?,
            category = category as String?,
            label = label as String?,
            destinations = destinations as String?,
            applicablePlatforms = applicablePlatforms as String?,
            conversion = conversion as Boolean?,
            owner = owner as String?,
        )
    }
}
