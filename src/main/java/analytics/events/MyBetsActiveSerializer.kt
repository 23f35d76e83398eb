/*
 * Converts the MyBetsActive event to and from any kotlinx.serialization format under a fixed
 * serial name with eight elements. The descriptor sets each element's index and serial name.
 * serialize writes the elements in that order, and childSerializers gives the serializer for each
 * index. deserialize reads elements in whatever order the decoder yields them and records arrivals
 * in a bit mask. All four must agree on every index, so adding, removing or reordering a property
 * means editing each of them together.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
// The plugin's descriptor and primitive serializers are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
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

object MyBetsActiveSerializer : GeneratedSerializer<MyBetsActive> {
    /**
     * Every element is added with isOptional false, so decoding needs all eight keys, including
     * the nullable ones; a null must be present explicitly rather than left out. The property
     * applicablePlatforms is stored under the serial name applicable_platforms.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MyBetsActive", this, 8).apply {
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
     * Element 0 is written as a plain string because name is non-null. The other seven take the
     * nullable path, so a null value is handed to the format as null instead of failing.
     */
    override fun serialize(encoder: Encoder, value: MyBetsActive) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Position i must describe element i of the descriptor. Only name is non-nullable, and
     * conversion is the one Boolean among the nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
                StringSerializer,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                BooleanSerializer.nullable,
                StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): MyBetsActive {
        val composite = decoder.beginStructure(descriptor)
        // Bit i records that element i was decoded, so once all eight have arrived the mask equals
        // 0xff.
        var mask = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Serves only as the loop flag and is set to 0 when the decoder reports the end of the
        // structure.
        var index = 1
        while (index != 0) {
            val elementIndex = composite.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> {
                    index = 0
                }

                0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }

                1 -> {
                    // The current value is passed in as the previous value. If a key appears twice
                    // it is decoded again, and the later value replaces the earlier one.
                    action = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action)
                    mask = mask or 2
                }

                2 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category)
                    mask = mask or 4
                }

                3 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
                    mask = mask or 8
                }

                4 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations)
                    mask = mask or 16
                }

                5 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms)
                    mask = mask or 32
                }

                6 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, conversion)
                    mask = mask or 64
                }

                7 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner)
                    mask = mask or 128
                }

                else -> {
                    // Any index outside 0 to 7 matches no element of this descriptor, so decoding
                    // stops with an exception.
                    throw UnknownFieldException(elementIndex)
                }
            }
        }
        composite.endStructure(descriptor)
        // Reports every absent element at once. For example, input without owner leaves bit 7
        // unset, so mask is 0x7f and owner is named as missing.
        if ((mask and 0xff) != 0xff) throwMissingFieldException(mask, 0xff, descriptor)
        // The mask check has already proven that element 0 was read, so name is non-null and this
        // assertion cannot fail.
        return MyBetsActive(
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
