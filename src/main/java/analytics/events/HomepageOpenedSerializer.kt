/*
 * Converts HomepageOpened values to and from kotlinx.serialization formats, written out by hand in
 * the plugin's generated form. The descriptor lists eight required elements. serialize writes them
 * in index order, childSerializers supplies each index's serializer, and deserialize collects them
 * in any order while setting one bit per index in seen1. Only name (index 0) is non-null; the
 * other seven accept null values, but their keys must still be present. Changing an element means
 * editing the descriptor, all three methods and the 0xff mask together.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Singleton with no mutable state; each call keeps its progress in local variables.
 */
@OptIn(InternalSerializationApi::class)
object HomepageOpenedSerializer : GeneratedSerializer<HomepageOpened> {
    /**
     * The count argument 8 must match the addElement calls below, and `this` lets the descriptor
     * read element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.HomepageOpened", this,8
    ).apply {
        // Order here sets the indices, so name is 0 and owner is 7. The false argument makes every
        // element required, so decoding fails when any key is absent, even if its type is
        // nullable.
        addElement(
            "name",
            false
        )
        addElement(
            "action",
            false
        )
        addElement(
            "category",
            false
        )
        addElement(
            "label",
            false
        )
        addElement(
            "destinations",
            false
        )
        // The key is written as applicable_platforms while the property is applicablePlatforms;
        // input must use the key as written here.
        addElement(
            "applicable_platforms",
            false
        )
        addElement(
            "conversion",
            false
        )
        addElement(
            "owner",
            false
        )
    }

    /**
     * Writes all eight elements in index order between beginStructure and endStructure, passing
     * nulls to the encoder instead of skipping them.
     */
    override fun serialize(encoder: Encoder, value: HomepageOpened) {
        val composite = encoder.beginStructure(descriptor)
        // name uses encodeStringElement because it is the one non-null element; the rest go
        // through the nullable String or Boolean serializer.
        composite.encodeStringElement(descriptor, 0, value.name)
        composite.encodeNullableSerializableElement(
            descriptor,
            1,
            String.serializer(), value.action)
        composite.encodeNullableSerializableElement(
            descriptor,
            2,
            String.serializer(), value.category)
        composite.encodeNullableSerializableElement(
            descriptor,
            3,
            String.serializer(), value.label)
        composite.encodeNullableSerializableElement(
            descriptor,
            4,
            String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(
            descriptor,
            5,
            String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(
            descriptor,
            6,
            Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(
            descriptor,
            7,
            String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Entry i must match element i: a plain String serializer for name, then nullable serializers
     * for indices 1–7, with Boolean at index 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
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

    /**
     * Loops on decodeElementIndex until DECODE_DONE, storing each element and setting bit 1 shl
     * index in seen1; an index outside 0–7 throws UnknownFieldException. When the loop ends, the
     * bitmask must equal 0xff. For instance, input missing only conversion (index 6) leaves seen1
     * = 0xbf, and throwMissingFieldException reports it.
     */
    override fun deserialize(decoder: Decoder): HomepageOpened {
        var isDecodingComplete = false
        val composite = decoder.beginStructure(descriptor)
        // Bit i set means element i was read.
        var seen1: Int = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        while (!isDecodingComplete) {
            when (val elementIndex: Int = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isDecodingComplete = true
                0 -> {
                    name = composite.decodeStringElement(descriptor, elementIndex)
                    seen1 = seen1 or 0x1
                }

                1 -> {
                    // If the same key occurs twice, the later read overwrites the variable, and
                    // setting a bit that is already set changes nothing.
                    action = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = String.serializer(),
                        previousValue = action
                    )
                    seen1 = seen1 or 0x2
                }

                2 -> {
                    category = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = String.serializer(),
                        previousValue = category
                    )
                    seen1 = seen1 or 0x4
                }

                3 -> {
                    label = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = String.serializer(),
                        previousValue = label
                    )
                    seen1 = seen1 or 0x8
                }

                4 -> {
                    destinations = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = String.serializer(),
                        previousValue = destinations
                    )
                    seen1 = seen1 or 0x10
                }

                5 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = String.serializer(),
                        previousValue = applicablePlatforms
                    )
                    seen1 = seen1 or 0x20
                }

                6 -> {
                    conversion = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = Boolean.serializer(),
                        previousValue = conversion
                    )
                    seen1 = seen1 or 0x40
                }

                7 -> {
                    owner = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = String.serializer(),
                        previousValue = owner
                    )
                    seen1 = seen1 or 0x80
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // The structure is closed before validation, so the check sees every key the input held.
        composite.endStructure(descriptor)
        if ((seen1 and 0xff) != 0xff) throwMissingFieldException(seen1, 0xff, descriptor)
        // name!! is safe after the mask check because bit 0x1 is set only once name holds a
        // decoded string; the nullable fields pass through as read, null included.
        return HomepageOpened(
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
