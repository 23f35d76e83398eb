/*
 * Converts Pe131DescriptiveOddButtonShownEvent to and from kotlinx.serialization formats with a
 * hand-written GeneratedSerializer. Its descriptor declares nine elements, variant first and owner
 * last. For each element, the same index picks the key, the child serializer, the value written
 * and the variable filled in. Encoding writes all nine in index order. Decoding accepts them in
 * any order, leaves absent nullable fields null, and fails when variant or name is missing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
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

/**
 * Both opt-ins are needed to implement GeneratedSerializer and build a
 * PluginGeneratedSerialDescriptor.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object Pe131DescriptiveOddButtonShownSerializer :
    GeneratedSerializer<Pe131DescriptiveOddButtonShownEvent> {
    // Element descriptors are taken from childSerializers()
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.Pe131DescriptiveOddButtonShown",
            this,
            9
        ).apply {
            // The element index follows the call order, so variant is 0 and name is 1. The nine
            // calls match the size of 9 passed above.
            addElement("variant", false)
            addElement("name", false)
            // The false flag is the same for every element. Which fields may be absent is decided
            // in deserialize, where only variant and name are required.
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
            // This element is serialized under the snake_case key, while the property is
            // applicablePlatforms.
            addElement(
                "applicable_platforms",
                false
            )
            addElement(
                "conversion",
                false
            )
            addElement("owner", false)
        }

    /**
     * The order must follow the addElement calls: two plain strings, five nullable strings, a
     * nullable Boolean at 7 for conversion, then a nullable string.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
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
     * Null values are forwarded to the encoder as nulls, and whether they appear in the output is
     * the format's choice.
     */
    override fun serialize(encoder: Encoder, value: Pe131DescriptiveOddButtonShownEvent) =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.variant)
            encodeStringElement(descriptor, 1, value.name)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
            encodeNullableSerializableElement(
                descriptor,
                5,
                String.serializer(),
                value.destinations
            )
            encodeNullableSerializableElement(
                descriptor,
                6,
                String.serializer(),
                value.applicablePlatforms
            )
            // Index 7 takes the Boolean serializer, unlike the String elements around it.
            encodeNullableSerializableElement(
                descriptor,
                7,
                Boolean.serializer(),
                value.conversion
            )
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        }

    /**
     * Example: input with variant "b" and name "shown" builds an event with those two fields set
     * and the other seven null.
     */
    override fun deserialize(decoder: Decoder): Pe131DescriptiveOddButtonShownEvent =
        decoder.decodeStructure(descriptor) {
            var variant: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null

            // Each pass asks the format for the next element index. The current value is passed in
            // and the result overwrites it, so a repeated key keeps its last value.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // The two required fields use decodeStringElement directly, with no nullable
                    // wrapper.
                    0 -> variant = decodeStringElement(descriptor, 0)
                    1 -> name = decodeStringElement(descriptor, 1)
                    2 -> action = decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        action
                    )
                    3 -> category = decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        category
                    )
                    4 -> label = decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        label
                    )
                    5 -> destinations = decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        destinations
                    )
                    6 -> applicablePlatforms = decodeNullableSerializableElement(
                        descriptor,
                        6,
                        String.serializer(),
                        applicablePlatforms
                    )
                    7 -> conversion = decodeNullableSerializableElement(
                        descriptor,
                        7,
                        Boolean.serializer(),
                        conversion
                    )
                    8 -> owner = decodeNullableSerializableElement(
                        descriptor,
                        8,
                        String.serializer(),
                        owner
                    )
                    // Any index besides 0 to 8 and DECODE_DONE throws UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
            // Named arguments let variant come last here. They are evaluated in the order written,
            // so input missing both name and variant reports name first.
            Pe131DescriptiveOddButtonShownEvent(
                name = name ?: throw MissingFieldException("name", descriptor.serialName),
                action = action,
                category = category,
                label = label,
                destinations = destinations,
                applicablePlatforms = applicablePlatforms,
                conversion = conversion,
                owner = owner,
                variant = variant
                    ?: throw MissingFieldException("variant", descriptor.serialName),
            )
        }

}
