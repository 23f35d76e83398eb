/*
 * Reads and writes ReopenAccountFaceIDVerification as an eight-element structure. Only name is
 * non-nullable; the other seven elements are nullable. serialize emits indices 0 to 7 in order.
 * deserialize collects elements in any order into locals and marks each one in a bitmask, which
 * must equal 0xff before the constructor runs. The descriptor's element order is the contract
 * shared by serialize, deserialize and childSerializers.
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
 * Serializer of ReopenAccountFaceIDVerification: app/handlers/LazyProvider.kt index 12 lists the event among EventPayload's
 * subclasses with a serializer that no file held. Every element is required, under the event's
 * keys.
 */
object ReopenAccountFaceIDVerificationSerializer : GeneratedSerializer<ReopenAccountFaceIDVerification> {
    /**
     * The element count 8 must agree with the addElement calls. Index order here is the same order
     * used by serialize, deserialize and the constructor call.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountFaceIDVerification", this, 8).apply {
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
     * Every index is written even when its property is null, so a decoder always sees all eight
     * elements.
     */
    override fun serialize(encoder: Encoder, value: ReopenAccountFaceIDVerification) {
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

    /**
     * One entry per index. Only index 0 lacks the nullable wrapper, in line with name being the
     * one String encoded through encodeStringElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): ReopenAccountFaceIDVerification {
        val input = decoder.beginStructure(descriptor)
        // Bit i records that element i was decoded.
        var seen = 0
        // Unlike the other locals, name starts non-null, so no !! is needed at construction. Its
        // starting value is never returned, because a missing index 0 makes the mask check throw
        // first.
        var name = ""
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                // Leaves the loop on DECODE_DONE. Any index not in 0..7 is rejected by the else
                // branch before it can touch the mask.
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> name = input.decodeStringElement(descriptor, 0)
                1 -> action = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                2 -> category = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                3 -> label = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                4 -> destinations = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                5 -> applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                6 -> conversion = input.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                7 -> owner = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                else -> throw UnknownFieldException(index)
            }
            // Reached only for indices 0 to 7, so seen can never have bits above bit 7.
            seen = seen or (1 shl index)
        }
        input.endStructure(descriptor)
        // Comparing with 0xff without masking works because seen holds no higher bits. Example:
        // input lacking owner (index 7) gives seen = 0x7f, which triggers the missing-field
        // exception.
        if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // All eight bits are set at this point, so each argument holds the value decoded for its
        // element.
        return ReopenAccountFaceIDVerification(name, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
