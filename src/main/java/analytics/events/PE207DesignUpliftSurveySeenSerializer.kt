/*
 * Encodes and decodes the PE207DesignUpliftSurveySeen event for kotlinx.serialization under a
 * fixed serial name with eight elements. The descriptor assigns each element an index and a serial
 * name. serialize and childSerializers follow that same index order. deserialize accepts elements
 * in any order and marks each arrival in a bit mask, which it checks before building the object.
 * Any change to a property has to be made consistently across the descriptor, both serialize
 * directions and childSerializers.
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

object PE207DesignUpliftSurveySeenSerializer : GeneratedSerializer<PE207DesignUpliftSurveySeen> {
    /**
     * All elements are marked non-optional, so every key must appear in the input, and a nullable
     * field still has to carry an explicit null. applicablePlatforms is written under the serial
     * name applicable_platforms.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PE207DesignUpliftSurveySeen", this, 8).apply {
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
     * Only name uses the non-null string call. The rest use the nullable call so that null values
     * reach the format as nulls, and indices 0 to 7 follow the descriptor.
     */
    override fun serialize(encoder: Encoder, value: PE207DesignUpliftSurveySeen) {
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
     * Entry i is the serializer for descriptor element i. The single non-nullable entry is name's,
     * and index 6 holds the Boolean for conversion.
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

    override fun deserialize(decoder: Decoder): PE207DesignUpliftSurveySeen {
        val composite = decoder.beginStructure(descriptor)
        // Element i sets bit i, giving 0xff when all eight elements have been decoded.
        var mask = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Loop flag only; it becomes 0 once the end-of-structure index arrives.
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
                    // Passing the field's current value as the previous value means a repeated key
                    // simply overwrites it, while the mask bit stays set.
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
                    // An index beyond 7 has no matching element here, so the decode fails with an
                    // exception.
                    throw UnknownFieldException(elementIndex)
                }
            }
        }
        composite.endStructure(descriptor)
        // Throws, naming the elements whose bits are still clear. For instance, input lacking
        // label leaves bit 3 (value 8) unset, so mask is 0xf7 and label is reported.
        if ((mask and 0xff) != 0xff) throwMissingFieldException(mask, 0xff, descriptor)
        // name is non-null here because the mask check confirmed that element 0 was decoded.
        return PE207DesignUpliftSurveySeen(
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
