/*
 * Serializes and deserializes the KYC intent event for kotlinx.serialization, implementing
 * GeneratedSerializer in one object. A ten-element descriptor defines the keys and their indexes.
 * serialize, childSerializers and deserialize all use these indexes by position, so adding or
 * moving a field means changing all four in step. status and name, at indexes 0 and 2, are the
 * non-null strings, and the nullable eventLabel sits between them. Decoding tolerates any element
 * order but rejects input unless all ten keys were seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object KYCIntentEventSerializer : GeneratedSerializer<KYCIntent> {
    /**
     * All ten elements are marked non-optional, so each key must be present in the input. A null
     * value is allowed only where the element serializer is nullable. applicable_platforms is the
     * wire key for applicablePlatforms.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.KYCIntent",
        KYCIntentEventSerializer,
        10,
    ).apply {
        addElement("status", false)
        addElement("eventLabel", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    public override fun serialize(encoder: Encoder, `value`: KYCIntent): Unit {
        val compositeOutput = encoder.beginStructure(descriptor)
        // status and name use encodeStringElement because they cannot be null. Interleaving them
        // with the nullable calls keeps the writes in strict index order, 0 through 9.
        compositeOutput.encodeStringElement(descriptor, 0, value.status)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable,
                value.eventLabel)
        compositeOutput.encodeStringElement(descriptor, 2, value.name)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable,
                value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable,
                value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable,
                value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer().nullable,
                value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer().nullable,
                value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer().nullable,
                value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 9, String.serializer().nullable,
                value.owner)
        // Closes the structure opened above; the encoder expects this call after the final
        // element.
        compositeOutput.endStructure(descriptor)
    }

    /**
     * One entry per descriptor index, in order. The plain String.serializer() entries at indexes 0
     * and 2 match the two non-null properties, and every other entry is nullable.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            String.serializer().nullable,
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
     * Every property starts as a nullable local set to null. An element that never appears
     * therefore stays null and is caught by the mask check, rather than getting a default value.
     */
    public override fun deserialize(decoder: Decoder): KYCIntent {
        var status: String? = null
        var eventLabel: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // One bit per decoded element; checked by the event's constructor.
        var seenMask: Int = 0
        val compositeInput = decoder.beginStructure(descriptor)
        // Reads until decodeElementIndex returns DECODE_DONE, and elements may arrive in any
        // order. An index outside 0..9 raises UnknownFieldException. A repeated key overwrites the
        // earlier value while its bit stays set.
        loop@ while (true) {
            when (val elementIndex = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }
                0 -> {
                    status = compositeInput.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    eventLabel = compositeInput.decodeNullableSerializableElement(descriptor, 1,
                            String.serializer().nullable, eventLabel)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    // Index 2 is name, not a nullable field, so it is read with
                    // decodeStringElement and sets bit 0x4.
                    name = compositeInput.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    action = compositeInput.decodeNullableSerializableElement(descriptor, 3,
                            String.serializer().nullable, action)
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    category = compositeInput.decodeNullableSerializableElement(descriptor, 4,
                            String.serializer().nullable, category)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    label = compositeInput.decodeNullableSerializableElement(descriptor, 5,
                            String.serializer().nullable, label)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    destinations = compositeInput.decodeNullableSerializableElement(descriptor, 6,
                            String.serializer().nullable, destinations)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    applicablePlatforms = compositeInput.decodeNullableSerializableElement(descriptor, 7,
                            String.serializer().nullable, applicablePlatforms)
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    conversion = compositeInput.decodeNullableSerializableElement(descriptor, 8,
                            Boolean.serializer().nullable, conversion)
                    seenMask = seenMask or 0x100
                }
                9 -> {
                    owner = compositeInput.decodeNullableSerializableElement(descriptor, 9,
                            String.serializer().nullable, owner)
                    seenMask = seenMask or 0x200
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeInput.endStructure(descriptor)
        // 0x3ff has ten low bits, one per element. Example: input holding only status and name
        // leaves the mask at 0x5. 0x5 and 0x3ff is 0x5, not 0x3ff, so throwMissingFieldException
        // names the eight absent keys from the descriptor.
        if ((seenMask and 0x3ff) != 0x3ff) throwMissingFieldException(seenMask, 0x3ff, descriptor)
        // The !! on status and name cannot fail once the mask check has passed, because both bits
        // are set only after decodeStringElement returned a non-null result.
        return KYCIntent(status = status!!, eventLabel = eventLabel, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }
}
