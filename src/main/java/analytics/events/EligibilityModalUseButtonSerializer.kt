/*
 * Converts EligibilityModalUseButton to and from nine keyed elements: game_client_id first, then
 * the eight fields the other events share, each shifted up by one index. serialize writes indices
 * 0 to 8 in order. deserialize takes them in any order, sets one mask bit per index, and after
 * closing the structure throws unless all nine bits are set. The descriptor, childSerializers and
 * both methods use the same numbering.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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
 * Serializer of EligibilityModalUseButton: app/handlers/LazyProvider.kt index 12 lists the event among EventPayload's
 * subclasses with a serializer that no file held. Every element is required, under the event's
 * keys.
 */
object EligibilityModalUseButtonSerializer : GeneratedSerializer<EligibilityModalUseButton> {
    /**
     * Size 9 matches the nine addElement calls; game_client_id at index 0 moves name to 1 and
     * owner to 8, so every shared field's index here is one higher than in the eight-element
     * events.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.EligibilityModalUseButton", this, 9).apply {
            addElement("game_client_id", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Indices 0 and 1 hold the two non-null strings, gameClientId and name, and use
     * encodeStringElement; indices 2 to 8 may be null and are passed to the encoder as is.
     */
    override fun serialize(encoder: Encoder, value: EligibilityModalUseButton) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.gameClientId)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Two plain String serializers come first for the non-null elements, followed by seven
     * nullable ones in descriptor order, with the Boolean at index 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): EligibilityModalUseButton {
        val input = decoder.beginStructure(descriptor)
        // Bit i marks index i as decoded; input missing only game_client_id ends at 0x1fe, with
        // bit 0 clear.
        var seen = 0
        var gameClientId = ""
        var name = ""
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Loops until DECODE_DONE and accepts keys in any order; an index above 8 throws
        // UnknownFieldException, and a repeated key overwrites its earlier value.
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> gameClientId = input.decodeStringElement(descriptor, 0)
                1 -> name = input.decodeStringElement(descriptor, 1)
                2 -> action = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                3 -> category = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                4 -> label = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                5 -> destinations = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                6 -> applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                7 -> conversion = input.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                8 -> owner = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                else -> throw UnknownFieldException(index)
            }
            seen = seen or (1 shl index)
        }
        input.endStructure(descriptor)
        // 0x1ff sets bits 0 to 8, one per element; 0x1fe throws for game_client_id, and a nullable
        // element is likewise required, though an explicit null satisfies it.
        if (seen != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
        // Every local has been assigned from the input by now, because the check above throws
        // otherwise.
        return EligibilityModalUseButton(gameClientId, name, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
