/*
 * Converts LoginError events to and from any kotlinx.serialization format through an explicit
 * serializer object. Its descriptor defines eight elements. serialize writes the properties in
 * index order, while deserialize accepts them in any order and tracks each index in a bit mask
 * that is checked once the structure is closed. Every element is declared non-optional, so input
 * missing any key fails, even a nullable one such as owner. The indices used by the descriptor,
 * childSerializers, serialize and deserialize must agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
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

@OptIn(InternalSerializationApi::class)
object LoginErrorSerializer : GeneratedSerializer<LoginError> {
    /**
     * The element count, eight, must equal the number of addElement calls, which assign indices 0
     * to 7 in call order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginError",
        this,
        8,
    ).apply {
        // With the optional flag set to false, each name becomes a required key;
        // applicable_platforms is the snake_case key for the applicablePlatforms property.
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
     * Only name, at index 0, is non-null; the other seven serializers are nullable wrappers
     * matching the nullable properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)

    /**
     * Each property is written at the index its element was given in the descriptor; reordering
     * these calls without reordering the descriptor would pair keys with the wrong values.
     */
    override fun serialize(encoder: Encoder, value: LoginError) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.name)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): LoginError {
        var i: Int
        val input = decoder.beginStructure(descriptor)
        // one bit per decoded element
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var decoding = true
        while (decoding) {
            // Yields the index of the next element found in the input, or -1 once the object has
            // been fully read; any other index outside 0 to 7 throws UnknownFieldException.
            i = input.decodeElementIndex(descriptor)
            when (i) {
                0 -> {
                    name = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    action = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    seen = seen or 0x2
                }
                2 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    seen = seen or 0x4
                }
                3 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    seen = seen or 0x8
                }
                4 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    // conversion is a nullable Boolean, so an explicit null in the input still
                    // sets bit 0x40 and counts as present.
                    conversion = input.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    seen = seen or 0x80
                }
                -1 -> decoding = false
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // all elements are required
        if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // 0xff sets bits 0 to 7, one per element; input lacking only label leaves seen at 0xf7 and
        // throws, so name is known to be assigned before the !! here.
        return LoginError(name!!, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
