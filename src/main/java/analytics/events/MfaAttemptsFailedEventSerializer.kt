/*
 * Converts the MFA attempts-failed event to and from any kotlinx.serialization format,
 * implementing GeneratedSerializer as one object. A nine-element descriptor fixes the keys and
 * their indexes. serialize, childSerializers and deserialize refer to fields only by those
 * indexes, so they must stay aligned with the descriptor and with each other. eventLabel and name,
 * at indexes 0 and 1, are the non-null strings, and the remaining seven are nullable. Decoding
 * reads elements in any order, tracks them in a bitmask and builds the event only when all nine
 * keys were present.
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
public object MfaAttemptsFailedEventSerializer : GeneratedSerializer<MFAAttemptsFailed> {
    /**
     * None of the nine elements is optional, so each key must appear in the input even when its
     * value is null. The names given here are the wire keys, including applicable_platforms for
     * applicablePlatforms.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.MFAAttemptsFailed",
        MfaAttemptsFailedEventSerializer,
        9,
    ).apply {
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

    public override fun serialize(encoder: Encoder, `value`: MFAAttemptsFailed): Unit {
        val compositeOutput = encoder.beginStructure(descriptor)
        // The first two elements are non-null, so they are written with encodeStringElement. Every
        // element from index 2 on goes through a nullable serializer and may be null.
        compositeOutput.encodeStringElement(descriptor, 0, value.eventLabel)
        compositeOutput.encodeStringElement(descriptor, 1, value.name)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer().nullable,
                value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable,
                value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable,
                value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable,
                value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer().nullable,
                value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer().nullable,
                value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, String.serializer().nullable,
                value.owner)
        // Must run after the last element so the encoder can finish the structure begun above.
        compositeOutput.endStructure(descriptor)
    }

    /**
     * The order mirrors the descriptor: two plain string serializers for indexes 0 and 1, then
     * nullable ones, with Boolean at index 7 for conversion.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
     * All locals start null, so an element absent from the input leaves its local null and its bit
     * clear.
     */
    public override fun deserialize(decoder: Decoder): MFAAttemptsFailed {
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
        // decodeElementIndex yields the index of each element as it appears in the input, or
        // DECODE_DONE when the structure ends. Indexes above 8 raise UnknownFieldException, and a
        // duplicate key replaces the earlier value without changing the mask.
        loop@ while (true) {
            when (val elementIndex = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }
                0 -> {
                    eventLabel = compositeInput.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    name = compositeInput.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    // The existing value is handed to the decoder as the previous value; each
                    // nullable branch below follows the same pattern and sets its own bit.
                    action = compositeInput.decodeNullableSerializableElement(descriptor, 2,
                            String.serializer().nullable, action)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    category = compositeInput.decodeNullableSerializableElement(descriptor, 3,
                            String.serializer().nullable, category)
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    label = compositeInput.decodeNullableSerializableElement(descriptor, 4,
                            String.serializer().nullable, label)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    destinations = compositeInput.decodeNullableSerializableElement(descriptor, 5,
                            String.serializer().nullable, destinations)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    applicablePlatforms = compositeInput.decodeNullableSerializableElement(descriptor, 6,
                            String.serializer().nullable, applicablePlatforms)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    conversion = compositeInput.decodeNullableSerializableElement(descriptor, 7,
                            Boolean.serializer().nullable, conversion)
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    owner = compositeInput.decodeNullableSerializableElement(descriptor, 8,
                            String.serializer().nullable, owner)
                    seenMask = seenMask or 0x100
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeInput.endStructure(descriptor)
        // 0x1ff covers bits 0 through 8, one per element. Example: input without eventLabel gives
        // 0x1fe, which fails the test, so throwMissingFieldException reports the missing key
        // through the descriptor. An explicit null for a nullable element still sets its bit and
        // passes.
        if ((seenMask and 0x1ff) != 0x1ff) throwMissingFieldException(seenMask, 0x1ff, descriptor)
        // eventLabel!! and name!! are certain to succeed here, because bits 0x1 and 0x2 are set
        // only after decodeStringElement returned a String.
        return MFAAttemptsFailed(eventLabel = eventLabel!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }
}
