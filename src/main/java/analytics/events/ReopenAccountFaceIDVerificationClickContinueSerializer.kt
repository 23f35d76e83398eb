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
 * Serializes ReopenAccountFaceIDVerificationClickContinue as an 8-element structure, with name at
 * index 0 and seven nullable elements after it. The descriptor, serialize, childSerializers and
 * deserialize must agree on this index order, or encoded and decoded values stop matching.
 */
@OptIn(InternalSerializationApi::class)
object ReopenAccountFaceIDVerificationClickContinueSerializer :
    GeneratedSerializer<ReopenAccountFaceIDVerificationClickContinue> {
    /**
     * The descriptor is given this object so its element descriptors come from childSerializers.
     * The count of 8 has to match the addElement calls that follow.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountFaceIDVerificationClickContinue",
        this,
        8,
    ).apply {
        // Each call takes the next index in order, and false makes the element required, so a
        // nullable element that is absent from input still fails decoding.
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
     * Emits all 8 elements in index order inside one structure, writing nulls as well as values.
     */
    override fun serialize(encoder: Encoder, value: ReopenAccountFaceIDVerificationClickContinue) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        // A null in any of the nullable elements is passed to the encoder as null through
        // encodeNullableSerializableElement, so leaving it out or writing it is the format's
        // choice.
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
     * Has one serializer per index, in descriptor order, and it must stay in step with the element
     * types used by serialize and deserialize, which are nullable from index 1 on.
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

    override fun deserialize(decoder: Decoder): ReopenAccountFaceIDVerificationClickContinue {
        val composite = decoder.beginStructure(descriptor)
        // Bit i records that element i was read, so the complete value is 0xff, the 8 low bits
        // set.
        var seenMask = 0
        // Placeholder defaults. Any input that leaves one of these unset fails the mask check, so
        // they cannot be returned.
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
            // Input order decides which branch runs next. A duplicate element replaces the earlier
            // value without changing the mask, and an index beyond 7 goes to the branch that
            // throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    // The value held so far is supplied as the previous value, and a null read
                    // here still sets the element's bit.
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
        // Ends the structure after the loop stops on DECODE_DONE, ahead of the completeness check.
        composite.endStructure(descriptor)
        // Every element is required.
        if (seenMask != 0xff) {
            // Reports the missing elements through MissingFieldException. For example, input with
            // no name has every bit but 0x1 set, giving 0xfe.
            throwMissingFieldException(seenMask, 0xff, descriptor)
        }
        // Each field is matched by parameter name, so the argument order here carries no meaning.
        return ReopenAccountFaceIDVerificationClickContinue(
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
