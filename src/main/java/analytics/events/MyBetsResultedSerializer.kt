/*
 * Converts MyBetsResulted values to and from any kotlinx.serialization format by hand, using one
 * fixed list of eight elements that every method shares. The descriptor fixes each element's
 * serial name and index. serialize writes the properties at those indices, and deserialize reads
 * them back in whatever order the decoder reports, recording arrivals in a bit mask.
 * childSerializers supplies the value serializer for each index. Index, name and type must agree
 * across all four places, so adding or reordering an element means editing each of them and the
 * mask constant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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

/**
 * Implements the serializer interface for MyBetsResulted, and the descriptor below is built with
 * this same object passed in as its serializer.
 */
object MyBetsResultedSerializer : GeneratedSerializer<MyBetsResulted> {
    /**
     * All eight elements are added with isOptional false, so a decoded input must contain every
     * key, even when its value is null; applicable_platforms is the serial name for the
     * applicablePlatforms property.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MyBetsResulted", this, 8).apply {
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: MyBetsResulted,
    ) {
        val enc = encoder.beginStructure(descriptor)
        // Only name goes out as a plain string; the other seven go through nullable serializers,
        // so a null property is still handed to the encoder at its index and the format decides
        // how it appears.
        enc.encodeStringElement(descriptor, 0, value.name)
        enc.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        enc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        enc.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        enc.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        enc.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        enc.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MyBetsResulted {
        val dec = decoder.beginStructure(descriptor)
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit n is set once element n has been read.
        var mask = 0
        var decoding = true

        // Asks the decoder for the next element index until it returns -1, the end marker, so the
        // elements may arrive in any order.
        while (decoding) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    name = dec.decodeStringElement(descriptor, 0)
                    mask = mask or (1 shl 0)
                }

                1 -> {
                    // The current value is passed as the previous value; if a key appears twice,
                    // the later read is assigned and the already-set bit stays set.
                    action = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    mask = mask or (1 shl 1)
                }

                2 -> {
                    category = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    mask = mask or (1 shl 2)
                }

                3 -> {
                    label = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    mask = mask or (1 shl 3)
                }

                4 -> {
                    destinations = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    mask = mask or (1 shl 4)
                }

                5 -> {
                    applicablePlatforms = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    mask = mask or (1 shl 5)
                }

                6 -> {
                    conversion = dec.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    mask = mask or (1 shl 6)
                }

                7 -> {
                    owner = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    mask = mask or (1 shl 7)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // All eight bits must be set; for example, input without owner leaves mask at 0x7f, which
        // differs from 0xff, so the exception reports the elements whose bits are clear. A key
        // present with a null value still counts as read.
        if ((mask and 0xff) != 0xff) throwMissingFieldException(mask, 0xff, descriptor)
        // The !! on name cannot fail here, because bit 0 is set only after decodeStringElement has
        // stored a non-null String.
        return MyBetsResulted(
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
     * Entry i serves element i, and the descriptor takes its element descriptors from this array;
     * only entry 0, for name, is non-nullable, matching serialize and deserialize.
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
