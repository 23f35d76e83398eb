/*
 * Converts a SessionEndEvent to and from an eight-element structure in which only name, at index
 * 0, is non-null. serialize writes indexes 0 to 7 in order, and childSerializers mirrors that
 * order. deserialize fills fields in whatever order they arrive, marks each in a bit mask, and
 * returns the event only if all eight are marked. The index order is shared by the descriptor,
 * both methods and the constructor call.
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
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SessionEndSerializer : GeneratedSerializer<SessionEndEvent> {
    /**
     * The element count of 8 must match the eight addElement calls below. Each element is
     * non-optional, so an absent nullable one still fails decoding.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SessionEnd", this, 8).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    override fun serialize(encoder: Encoder, value: SessionEndEvent) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.name)
        // Indexes 1 to 7 are nullable, so all of them go through the nullable encode call, and
        // index 6 uses the Boolean serializer.
        val stringSerializer2 = String.serializer()
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, stringSerializer2, value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, stringSerializer2, value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, stringSerializer2, value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, stringSerializer2, value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, stringSerializer2, value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, stringSerializer2, value.owner)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Index 0 gets the plain String serializer and index 6 the nullable Boolean serializer. All
     * other indexes get a nullable String serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val nullableStringSerializer = stringSerializer.nullable
        val nullableBooleanSerializer = Boolean.serializer().nullable
        return arrayOf(stringSerializer, nullableStringSerializer, nullableStringSerializer, nullableStringSerializer, nullableStringSerializer, nullableStringSerializer, nullableBooleanSerializer, nullableStringSerializer)
    }

    /**
     * The loop ends when the decoder returns -1. An index above 7 throws UnknownFieldException,
     * and a repeated element keeps its last decoded value.
     */
    override fun deserialize(decoder: Decoder): SessionEndEvent {
        val compositeInput = decoder.beginStructure(descriptor)

        val stringSerializer = String.serializer()
        val booleanSerializer = Boolean.serializer()

        // name is the only required field, and it starts as null until index 0 is decoded.
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit n is set once element n has been decoded
        var seen = 0

        loop@ while (true) {
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                0 -> {
                    name = compositeInput.decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    action = compositeInput.decodeNullableSerializableElement(descriptor, index, stringSerializer, action)
                    seen = seen or 0x2
                }
                2 -> {
                    category = compositeInput.decodeNullableSerializableElement(descriptor, index, stringSerializer, category)
                    seen = seen or 0x4
                }
                3 -> {
                    label = compositeInput.decodeNullableSerializableElement(descriptor, index, stringSerializer, label)
                    seen = seen or 0x8
                }
                4 -> {
                    destinations = compositeInput.decodeNullableSerializableElement(descriptor, index, stringSerializer, destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = compositeInput.decodeNullableSerializableElement(descriptor, index, stringSerializer, applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    conversion = compositeInput.decodeNullableSerializableElement(descriptor, index, booleanSerializer, conversion)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = compositeInput.decodeNullableSerializableElement(descriptor, index, stringSerializer, owner)
                    seen = seen or 0x80
                }
                -1 -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }

        // The mask is checked only after the structure has been closed.
        compositeInput.endStructure(descriptor)

        // 0xff covers the eight element bits. For example, input holding only name leaves seen at
        // 0x01, so the call throws.
        if ((seen and 0xff) != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // Since bit 0 is set, name holds a String and name!! cannot fail. The arguments are
        // positional.
        return SessionEndEvent(
            name!!,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            conversion,
            owner
        )
    }
}
