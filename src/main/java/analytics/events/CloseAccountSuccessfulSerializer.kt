/*
 * Encodes and decodes the CloseAccountSuccessful event, which carries only the eight shared event
 * fields, through an explicit serializer object. The descriptor assigns each field an index and a
 * wire name, and serialize writes the fields in index order. childSerializers gives the serializer
 * for each index, and deserialize collects the fields into a bitmask before building the object.
 * All four members rely on the same index numbering, so they have to be edited together.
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
object CloseAccountSuccessfulSerializer : GeneratedSerializer<CloseAccountSuccessful> {
    /**
     * The second argument false marks every element as non-optional; eight elements give the
     * eight-bit mask 0xff that deserialize checks.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.CloseAccountSuccessful",
        this,
        8,
    ).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // applicable_platforms is the encoded key for the applicablePlatforms property; every
        // other key matches its property name.
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    /**
     * Only name is written as a plain string. The seven nullable fields are always emitted too,
     * with null handling left to the encoder.
     */
    override fun serialize(encoder: Encoder, value: CloseAccountSuccessful) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        }
    }

    /**
     * The descriptor, built with this object, reads this array to learn each element's type, so
     * the entry at position n must correspond to addElement call n.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * Loops on decodeElementIndex, so elements may come in any order, and stops at DECODE_DONE; an
     * index outside 0..7 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): CloseAccountSuccessful =
        decoder.decodeStructure(descriptor) {
            // Example: input with every key except conversion yields 0xff without 0x40, that is
            // 0xbf, so the check below throws a missing-field exception naming that element. An
            // explicit null still sets its bit.
            var seen = 0
            var name: String? = null; var action: String? = null; var category: String? = null
            var label: String? = null; var destinations: String? = null; var applicablePlatforms: String? = null
            var conversion: Boolean? = null; var owner: String? = null
            FOREVER@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@FOREVER
                    0 -> { name = decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { action = decodeNullableSerializableElement(descriptor, 1, String.serializer(), action); seen = seen or 0x2 }
                    2 -> { category = decodeNullableSerializableElement(descriptor, 2, String.serializer(), category); seen = seen or 0x4 }
                    3 -> { label = decodeNullableSerializableElement(descriptor, 3, String.serializer(), label); seen = seen or 0x8 }
                    4 -> { destinations = decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations); seen = seen or 0x10 }
                    5 -> { applicablePlatforms = decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms); seen = seen or 0x20 }
                    6 -> { conversion = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion); seen = seen or 0x40 }
                    7 -> { owner = decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner); seen = seen or 0x80 }
                    else -> throw UnknownFieldException(i)
                }
            }
            // Every element is required, nullable ones included
            if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
            // A full mask guarantees that name was set by decodeStringElement, so the !! holds;
            // the nullable properties pass through unchanged, null included.
            CloseAccountSuccessful(name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
        }
}
