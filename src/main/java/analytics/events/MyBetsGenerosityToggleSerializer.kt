/*
 * Converts MyBetsGenerosityToggleEvent to and from kotlinx.serialization formats through a
 * hand-written GeneratedSerializer. The descriptor defines nine elements, with type first.
 * childSerializers, serialize and deserialize all use the same index for each element, so a change
 * to one list has to be made in all four. Encoding emits every element in index order. Decoding
 * takes elements in whatever order the format supplies and requires both type and name.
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MyBetsGenerosityToggleSerializer : GeneratedSerializer<MyBetsGenerosityToggleEvent> {
    // Element descriptors are taken from childSerializers()
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.MyBetsGenerosityToggle",
            this,
            9
        ).apply {
            // Index 0 is type and index 1 is name. The total of 9 passed above must equal the
            // number of addElement calls.
            addElement("type", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            // The encoded key is applicable_platforms, not the property name.
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }

    /**
     * Positions 0 and 1 are the two non-null strings. Position 7 is the only Boolean, for
     * conversion.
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
     * Each nullable property reaches the encoder as a null value rather than being left out at
     * this level.
     */
    override fun serialize(encoder: Encoder, value: MyBetsGenerosityToggleEvent) =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.type)
            encodeStringElement(descriptor, 1, value.name)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        }

    /**
     * Example: type "on" with name "x" yields an event whose other seven fields are null. Dropping
     * type throws MissingFieldException for "type".
     */
    override fun deserialize(decoder: Decoder): MyBetsGenerosityToggleEvent =
        decoder.decodeStructure(descriptor) {
            var type: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null

            // The loop runs until the format returns DECODE_DONE. A repeated key replaces the
            // earlier value, and an index outside 0 to 8 throws UnknownFieldException.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // decodeStringElement is used only for the two non-null fields. The nullable
                    // ones go through the nullable String or Boolean serializer.
                    0 -> type = decodeStringElement(descriptor, 0)
                    1 -> name = decodeStringElement(descriptor, 1)
                    2 -> action = decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                    3 -> category = decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                    4 -> label = decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                    5 -> destinations = decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                    6 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                    7 -> conversion = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                    8 -> owner = decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                } }
            // Arguments are passed by name, so placing type last here does not conflict with it
            // being element 0. Arguments are evaluated in the order written, so name is checked
            // before type, and input missing both reports name.
            MyBetsGenerosityToggleEvent(
                name = name ?: throw MissingFieldException("name", descriptor.serialName),
                action = action,
                category = category,
                label = label,
                destinations = destinations,
                applicablePlatforms = applicablePlatforms,
                conversion = conversion,
                owner = owner,
                type = type ?: throw MissingFieldException("type", descriptor.serialName),
            ) }

}
