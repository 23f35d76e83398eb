// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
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
 * Serializer for SurveySeenEvent over ten indexed elements; the addElement order,
 * childSerializers, the decode branches and the encode calls must stay aligned, since each uses
 * the index alone to find a field.
 */
@OptIn(InternalSerializationApi::class)
object SurveySeenSerializer : GeneratedSerializer<SurveySeenEvent> {

    /**
     * Formats key the data by these element names, not by property names, so applicablePlatforms
     * travels as applicable_platforms and surveyId keeps its camel case.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.SurveySeen",
        generatedSerializer = this,
        elementsCount = 10
    ).apply {
        // All ten elements are marked non-optional, so decoding needs every key present, even for
        // the nullable action to owner fields; a present null is accepted.
        addElement("variant", false)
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
     * Lists the element types by index: 0 to 2 are non-null strings (variant, surveyId, name), 3
     * to 7 and 9 are nullable strings, and 8 is a nullable Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val booleanSerializer = Boolean.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            booleanSerializer.nullable,
            stringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): SurveySeenEvent {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var _variant: String? = null
        var _surveyId: String? = null
        var _name: String? = null
        var _action: String? = null
        var _category: String? = null
        var _label: String? = null
        var _destinations: String? = null
        var _applicablePlatforms: String? = null
        var _conversion: Boolean? = null
        var _owner: String? = null
        // Tracks which element indices have been decoded, one bit each; ten elements give the full
        // mask 0x3ff.
        var bits = 0
        var shouldContinue = true
        while (shouldContinue) {
            // Keeps asking the decoder for the next index until it returns DECODE_DONE; indices
            // 0..9 may arrive in any order, and anything else throws UnknownFieldException.
            when (val idx = dec.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> { _variant = dec.decodeStringElement(desc, 0); bits = bits or 0x01 }
                1 -> { _surveyId = dec.decodeStringElement(desc, 1); bits = bits or 0x02 }
                // Reading name marks bit 0x04; the three required strings use decodeStringElement,
                // so none of them can come back null.
                2 -> { _name = dec.decodeStringElement(desc, 2); bits = bits or 0x04 }
                // The current value goes in as the previous value, and the bit is set even when
                // the decoded value is null.
                3 -> { _action = dec.decodeNullableSerializableElement(desc, 3, String.serializer(), _action); bits = bits or 0x08 }
                4 -> { _category = dec.decodeNullableSerializableElement(desc, 4, String.serializer(), _category); bits = bits or 0x10 }
                5 -> { _label = dec.decodeNullableSerializableElement(desc, 5, String.serializer(), _label); bits = bits or 0x20 }
                6 -> { _destinations = dec.decodeNullableSerializableElement(desc, 6, String.serializer(), _destinations); bits = bits or 0x40 }
                7 -> { _applicablePlatforms = dec.decodeNullableSerializableElement(desc, 7, String.serializer(), _applicablePlatforms); bits = bits or 0x80 }
                8 -> { _conversion = dec.decodeNullableSerializableElement(desc, 8, Boolean.serializer(), _conversion); bits = bits or 0x100 }
                9 -> { _owner = dec.decodeNullableSerializableElement(desc, 9, String.serializer(), _owner); bits = bits or 0x200 }
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(desc)
        // Example: input lacking surveyId leaves bit 0x02 unset, so bits ends as 0x3fd, which
        // differs from 0x3ff and triggers the missing-field exception built from the descriptor.
        if ((bits and 0x3ff) != 0x3ff) throwMissingFieldException(bits, 0x3ff, desc)
        // The mask check guarantees that bits 0x01, 0x02 and 0x04 were set, so variant, surveyId
        // and name were all assigned before the non-null assertions run.
        return SurveySeenEvent(variant = _variant!!, surveyId = _surveyId!!, name = _name!!, action = _action, category = _category, label = _label, destinations = _destinations, applicablePlatforms = _applicablePlatforms, conversion = _conversion, owner = _owner)
    }

    /**
     * Emits every element in index order, passing nullable values, including nulls, to
     * encodeNullableSerializableElement.
     */
    override fun serialize(encoder: Encoder, value: SurveySeenEvent) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        enc.encodeStringElement(desc, 0, value.variant)
        enc.encodeStringElement(desc, 1, value.surveyId)
        enc.encodeStringElement(desc, 2, value.name)
        enc.encodeNullableSerializableElement(desc, 3, String.serializer(), value.action)
        enc.encodeNullableSerializableElement(desc, 4, String.serializer(), value.category)
        enc.encodeNullableSerializableElement(desc, 5, String.serializer(), value.label)
        enc.encodeNullableSerializableElement(desc, 6, String.serializer(), value.destinations)
        enc.encodeNullableSerializableElement(desc, 7, String.serializer(), value.applicablePlatforms)
        enc.encodeNullableSerializableElement(desc, 8, Boolean.serializer(), value.conversion)
        enc.encodeNullableSerializableElement(desc, 9, String.serializer(), value.owner)
        enc.endStructure(desc)
    }
}
