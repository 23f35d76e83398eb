/*
 * Converts the survey-answered event to and from a kotlinx.serialization format using eleven
 * indexed elements. variant, step, surveyId and name are non-null strings, and the remaining seven
 * are nullable. serialize emits them by index. deserialize accepts them in any order, records each
 * in a bit mask and fails unless all eleven appeared. Index order must stay identical across the
 * descriptor, both methods and childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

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
 * Keeps no mutable state; the descriptor is its only field.
 */
internal object SurveyAnsweredSerializer : GeneratedSerializer<SurveyAnswered> {

    /**
     * this lets the descriptor read element types from childSerializers. The count 11 must equal
     * the addElement calls that follow.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SurveyAnswered", this, 11).apply {
            // Indices follow call order from 0 to 10. surveyId keeps camel case on the wire, while
            // applicablePlatforms maps to applicable_platforms, and every key is marked required.
            addElement("variant", isOptional = false)
            addElement("step", isOptional = false)
            addElement("surveyId", isOptional = false)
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
     * Emits the four non-null strings first, then indices 4 to 10, always in index order.
     */
    override fun serialize(encoder: Encoder, value: SurveyAnswered) {
        val obj = encoder.beginStructure(descriptor)
        obj.encodeStringElement(descriptor, 0, value.variant)
        obj.encodeStringElement(descriptor, 1, value.step)
        obj.encodeStringElement(descriptor, 2, value.surveyId)
        obj.encodeStringElement(descriptor, 3, value.name)
        // The nullable path passes nulls on to the encoder instead of skipping the element.
        obj.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
        obj.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
        obj.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
        obj.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
        obj.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
        obj.encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
        obj.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
        obj.endStructure(descriptor)
    }

    /**
     * Each local begins as null; elements may arrive in any order, and a duplicate index keeps the
     * last value read.
     */
    override fun deserialize(decoder: Decoder): SurveyAnswered {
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
        // Bit n records index n, so the full mask is 0x7ff. Example: input without surveyId leaves
        // seen at 0x7fb, the check fails and throwMissingFieldException names surveyId.
        var seen = 0
        val obj = decoder.beginStructure(descriptor)
        loop@ while (true) {
            val i = obj.decodeElementIndex(descriptor)
            // An index beyond 10, or a negative code other than DECODE_DONE, goes to else and
            // raises UnknownFieldException.
            when (i) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    variant = obj.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    step = obj.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    surveyId = obj.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    name = obj.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    // The previous action value is passed along for a repeated element; a null
                    // still sets bit 0x10, so an explicit null satisfies the check.
                    action = obj.decodeNullableSerializableElement(descriptor, 4, String.serializer(), action)
                    seen = seen or 0x10
                }
                5 -> {
                    category = obj.decodeNullableSerializableElement(descriptor, 5, String.serializer(), category)
                    seen = seen or 0x20
                }
                6 -> {
                    label = obj.decodeNullableSerializableElement(descriptor, 6, String.serializer(), label)
                    seen = seen or 0x40
                }
                7 -> {
                    destinations = obj.decodeNullableSerializableElement(descriptor, 7, String.serializer(), destinations)
                    seen = seen or 0x80
                }
                8 -> {
                    applicablePlatforms = obj.decodeNullableSerializableElement(descriptor, 8, String.serializer(), applicablePlatforms)
                    seen = seen or 0x100
                }
                9 -> {
                    conversion = obj.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), conversion)
                    seen = seen or 0x200
                }
                10 -> {
                    owner = obj.decodeNullableSerializableElement(descriptor, 10, String.serializer(), owner)
                    seen = seen or 0x400
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // Closing happens before the mask test, so a missing-field error is raised only after the
        // decoder has finished the object.
        obj.endStructure(descriptor)
        // every element is required, the nullable ones too
        if ((seen and 0x7ff) != 0x7ff) throwMissingFieldException(seen, 0x7ff, descriptor)
        // The four !! calls cannot throw here, because the mask check has shown that bits 0x1 to
        // 0x8 were set by non-null string reads.
        return SurveyAnswered(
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

    /**
     * Entry i pairs with descriptor index i. Entries 0 to 3 are non-null, and entries 4 to 10 are
     * nullable, with index 9 being Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
}
