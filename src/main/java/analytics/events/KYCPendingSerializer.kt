/*
 * Encodes and decodes KYCPending as an eight-element structure whose element names, order and
 * nullability are fixed by the descriptor built in init. serialize writes the elements strictly in
 * index order. deserialize accepts them in whatever order the decoder yields them and tracks their
 * arrival in a bit mask. Because every element is declared required, an object is returned only
 * once all eight have been read, null values included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object KYCPendingSerializer: GeneratedSerializer<KYCPending> {

    /**
     * Built once in init. serialize, deserialize and childSerializers all rely on its index
     * numbering, so inserting an element means shifting every later index and mask bit.
     */
    override val descriptor: SerialDescriptor

    init {
        descriptor = PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.KYCPending",
            this,
            8
        ).apply {
            // The second argument false makes the element non-optional, so a nullable property
            // such as action must still appear in the input. applicablePlatforms is keyed as
            // applicable_platforms.
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }
    }

    override fun serialize(encoder: Encoder, value: KYCPending) {
        val output = encoder.beginStructure(descriptor)
        // Index 0 is the one non-null String and is written directly; the remaining seven go
        // through the nullable path with their own serializer.
        output.encodeStringElement(descriptor, 0, value.name)
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.action)
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.category)
        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.label)
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.destinations)
        output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, value.conversion)
        output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.owner)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): KYCPending {
        val input = decoder.beginStructure(descriptor)
        var reading = 1
        // bit mask of the elements read so far
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        while (reading != 0) {
            // A result of -1 signals that the decoder has no more elements and stops the loop.
            // Unrecognised indices throw UnknownFieldException, and a repeated index overwrites
            // its earlier value.
            when (val decodeElementIndex = input.decodeElementIndex(descriptor)) {
                -1 -> reading = 0
                0 -> {
                    name = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    action = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action)
                    seen = seen or 2
                }
                2 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category)
                    seen = seen or 4
                }
                3 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
                    seen = seen or 8
                }
                4 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations)
                    seen = seen or 16
                }
                5 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms)
                    seen = seen or 32
                }
                6 -> {
                    // conversion is the only Boolean element and is read with BooleanSerializer; a
                    // null in the input leaves it null but still sets bit 64.
                    conversion = input.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, conversion)
                    seen = seen or 64
                }
                7 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner)
                    seen = seen or 128
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        input.endStructure(descriptor)
        // A missing key leaves its bit clear. Example: input without action gives seen = 0xfd,
        // which is not 0xff, so throwMissingFieldException fires, with the descriptor naming the
        // absent element.
        if ((seen and 0xff) != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // The mask check above guarantees that index 0 was decoded as a non-null String, which is
        // what makes name!! hold.
        return KYCPending(name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }

    /**
     * The order must mirror the descriptor's indices: String for name, nullable String for indices
     * 1 to 5 and 7, and nullable Boolean for conversion at 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, BooleanSerializer.nullable, stringSerializer.nullable)
    }
}
