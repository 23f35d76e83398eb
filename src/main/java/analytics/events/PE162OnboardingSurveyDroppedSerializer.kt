/*
 * Reads and writes PE162OnboardingSurveyDropped values as a nine-element structure for any
 * kotlinx.serialization format. The descriptor assigns names and indices 0 to 8, which
 * childSerializers, serialize and deserialize must all follow in the same order. Encoding emits
 * each element in that order. Decoding takes elements as they come, tracks the indices seen in a
 * bit mask, and rejects input that lacks any element.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor is published by the library but declared internal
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

object PE162OnboardingSurveyDroppedSerializer : GeneratedSerializer<PE162OnboardingSurveyDropped> {
    /**
     * The element count 9 must equal the addElement calls below. The names are the wire keys, so
     * applicablePlatforms is read and written under applicable_platforms.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PE162OnboardingSurveyDropped", PE162OnboardingSurveyDroppedSerializer, 9).apply {
        // All nine elements are non-optional. A nullable property such as owner must still be
        // present in the input, null or not, or decoding fails.
        addElement("step", false)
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
     * Entry n serves descriptor index n. step and name at 0 and 1 are non-null strings, 2 to 8 are
     * nullable, and 7 is the Boolean conversion.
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

    override fun serialize(encoder: Encoder, value: PE162OnboardingSurveyDropped) {
        val desc = descriptor
        // Both non-null strings are written directly. Each nullable field goes through
        // encodeNullableSerializableElement, so a null value still reaches the encoder at its
        // index.
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.step)
        composite.encodeStringElement(desc, 1, value.name)
        composite.encodeNullableSerializableElement(desc, 2, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(desc, 3, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(desc, 4, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(desc, 5, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(desc, 6, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(desc, 7, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(desc, 8, String.serializer(), value.owner)
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): PE162OnboardingSurveyDropped {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var step: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Each element read sets bit equal to its index. With nine elements the complete mask is
        // 0x1ff.
        var mask = 0

        var loop = true
        while (loop) {
            // A result of -1 means the structure has no more elements. Indices arrive in input
            // order, not necessarily 0 to 8, and one above 8 throws UnknownFieldException.
            when (val i = composite.decodeElementIndex(desc)) {
                -1 -> loop = false
                0 -> {
                    step = composite.decodeStringElement(desc, 0)
                    mask = mask or (1 shl 0)
                }
                1 -> {
                    name = composite.decodeStringElement(desc, 1)
                    mask = mask or (1 shl 1)
                }
                2 -> {
                    // The value read so far is passed as the previous value. A repeated key
                    // therefore overwrites the earlier one, and setting the mask bit twice changes
                    // nothing.
                    action = composite.decodeNullableSerializableElement(desc, 2, String.serializer(), action)
                    mask = mask or (1 shl 2)
                }
                3 -> {
                    category = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), category)
                    mask = mask or (1 shl 3)
                }
                4 -> {
                    label = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), label)
                    mask = mask or (1 shl 4)
                }
                5 -> {
                    destinations = composite.decodeNullableSerializableElement(desc, 5, String.serializer(), destinations)
                    mask = mask or (1 shl 5)
                }
                6 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(desc, 6, String.serializer(), applicablePlatforms)
                    mask = mask or (1 shl 6)
                }
                7 -> {
                    conversion = composite.decodeNullableSerializableElement(desc, 7, Boolean.serializer(), conversion)
                    mask = mask or (1 shl 7)
                }
                8 -> {
                    owner = composite.decodeNullableSerializableElement(desc, 8, String.serializer(), owner)
                    mask = mask or (1 shl 8)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        composite.endStructure(desc)
        // 0x1ff is nine set bits. For example, input without step and name gives mask 0x1fc. It
        // fails the comparison, and throwMissingFieldException uses the descriptor to name the
        // absent elements.
        if ((mask and 0x1ff) != 0x1ff) throwMissingFieldException(mask, 0x1ff, desc)
        // Here bits 0 and 1 are set, so step and name hold strings returned by
        // decodeStringElement, and the non-null assertions see non-null values.
        return PE162OnboardingSurveyDropped(
            step = step!!,
            name = name!!,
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
