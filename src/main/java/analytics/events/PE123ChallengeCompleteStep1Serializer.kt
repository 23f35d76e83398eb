// PluginGeneratedSerialDescriptor is only published for generated serializers.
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
 * Serializes PE123ChallengeCompleteStep1 as an 8-element structure running from name at 0 to owner
 * at 7. Descriptor, serialize, childSerializers and deserialize share that one index order, and
 * changing it in only one place breaks round-trips.
 */
@OptIn(InternalSerializationApi::class)
object PE123ChallengeCompleteStep1Serializer :
    GeneratedSerializer<PE123ChallengeCompleteStep1> {
    /**
     * Passing this lets the descriptor draw element descriptors from childSerializers. The
     * declared count of 8 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.PE123ChallengeCompleteStep1",
        this,
        8,
    ).apply {
        // Indices follow call order, and false marks each element as required, so even the
        // nullable ones must be present when decoding.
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
     * Writes each of the 8 elements in index order between beginStructure and endStructure,
     * skipping none.
     */
    override fun serialize(encoder: Encoder, value: PE123ChallengeCompleteStep1) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        // Indices 1 to 7 are nullable and use encodeNullableSerializableElement, so a null is
        // handed to the encoder as null and the format decides how it is written.
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Has one entry per index in descriptor order: a plain String at 0, then nullable wrappers for
     * 1 to 7, mirroring the encode and decode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): PE123ChallengeCompleteStep1 {
        val composite = decoder.beginStructure(descriptor)
        // Each decoded element i sets bit i, so all 8 together give 2^8 - 1 = 0xff.
        var seenMask = 0
        // These are placeholder start values. The mask check rejects incomplete input, so they are
        // never returned.
        var name = ""
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var shouldDecode = true
        while (shouldDecode) {
            // Elements are taken in whatever order the input supplies. A repeated one overwrites
            // the earlier value and sets the same bit again, and an index outside 0 to 7 reaches
            // the UnknownFieldException branch.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    // The current value goes in as the previous value, and a decoded null is kept
                    // while still marking the element as present.
                    action = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    seenMask = seenMask or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed after DECODE_DONE and before completeness is checked, so a
        // missing element is reported only once reading has finished.
        composite.endStructure(descriptor)
        // Every element is required.
        if (seenMask != 0xff) {
            // Throws MissingFieldException listing the absent elements. For instance, input
            // without label sets every bit except 0x8, giving 0xf7 instead of 0xff.
            throwMissingFieldException(seenMask, 0xff, descriptor)
        }
        // Named arguments tie each decoded local to its constructor parameter regardless of order.
        return PE123ChallengeCompleteStep1(
            name = name,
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
