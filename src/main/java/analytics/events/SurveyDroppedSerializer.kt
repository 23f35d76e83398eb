/*
 * Converts SurveyDroppedEvent to and from a structured format through a kotlinx.serialization
 * GeneratedSerializer with eleven fixed-index elements. The file-level suppression gives it access
 * to the library's internal serializer, descriptor and missing-field helpers. Four elements are
 * non-null strings: variant, step, surveyId and name. The other seven are nullable. serialize
 * writes the elements in index order. deserialize takes them in any order, sets one bit per
 * element and builds the event only after all eleven bits are set. The descriptor, both methods
 * and childSerializers share one index order and must be edited together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A single stateless instance that passes itself to its descriptor as the generated serializer.
 */
object SurveyDroppedSerializer : GeneratedSerializer<SurveyDroppedEvent> {
    /**
     * All eleven elements are added with isOptional false, so even a nullable one must be present
     * when decoding. An explicit null still counts as present.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.SurveyDropped",
            this,
            11,
        ).apply {
            // These names are the wire keys. Index 8 is written as applicable_platforms, not
            // applicablePlatforms.
            addElement("variant", false)
            addElement("step", false)
            addElement("surveyId", false)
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
     * Indices 0..10 must match the addElement order above. Null values in indices 4..10 go to the
     * encoder as nulls rather than being skipped.
     */
    override fun serialize(
        encoder: Encoder,
        value: SurveyDroppedEvent,
    ) {
        val event = value as SurveyDroppedEvent
        val composite = encoder.beginStructure(descriptor)
        val elementEncoder = composite as CompositeEncoder
        // The first four properties are non-null, so they are encoded directly as strings without
        // a nullable serializer.
        elementEncoder.encodeStringElement(descriptor, 0, event.variant)
        elementEncoder.encodeStringElement(descriptor, 1, event.step)
        elementEncoder.encodeStringElement(descriptor, 2, event.surveyId)
        elementEncoder.encodeStringElement(descriptor, 3, event.name)
        elementEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), event.action)
        elementEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), event.category)
        elementEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), event.label)
        elementEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), event.destinations)
        elementEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), event.applicablePlatforms)
        elementEncoder.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), event.conversion)
        elementEncoder.encodeNullableSerializableElement(descriptor, 10, String.serializer(), event.owner)
        composite.endStructure(descriptor)
    }

    /**
     * The four unwrapped entries are the four elements read with y; the seven wrapped in nullable
     * are read as String?, or as Boolean? at index 9.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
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
     * Indices may arrive in any order. A repeated index overwrites the earlier value, and the
     * nullable reads pass that value in as the old value.
     */
    override fun deserialize(decoder: Decoder): SurveyDroppedEvent {
        val composite = decoder.beginStructure(descriptor)
        // bit n is set once element n has been decoded
        var seen = 0
        var variant: String? = null
        var step: String? = null
        var surveyId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var done = false
        // The loop ends only at -1; any index outside 0..10 reaches UnknownFieldException.
        while (!done) {
            // -1 is the decoder's end-of-structure signal (CompositeDecoder.DECODE_DONE).
            when (val idx = composite.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> {
                    variant = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x01
                }
                1 -> {
                    step = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x02
                }
                2 -> {
                    surveyId = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x04
                }
                3 -> {
                    name = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x08
                }
                4 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), action) as String?
                    seen = seen or 0x10
                }
                5 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), category) as String?
                    seen = seen or 0x20
                }
                6 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), label) as String?
                    seen = seen or 0x40
                }
                7 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), destinations) as String?
                    seen = seen or 0x80
                }
                8 -> {
                    // 0x100 is bit 8. The mask doubles with each index and reaches 0x400 for owner
                    // at index 10.
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), applicablePlatforms) as String?
                    seen = seen or 0x100
                }
                9 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), conversion) as Boolean?
                    seen = seen or 0x200
                }
                10 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), owner) as String?
                    seen = seen or 0x400
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        composite.endStructure(descriptor)
        // 0x7ff is the low eleven bits. If surveyId is absent, seen ends as 0x7fb, bit 2 is
        // missing, and the exception reports that element.
        if ((seen and 0x7ff) != 0x7ff) throwMissingFieldException(seen, 0x7ff, descriptor)
        // The four !! operators cannot fail here, because the mask check above guarantees that
        // bits 0..3 were set by decodeStringElement calls returning non-null Strings.
        return SurveyDroppedEvent(
            variant = variant!!,
            step = step!!,
            surveyId = surveyId!!,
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
