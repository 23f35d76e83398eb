/*
 * Converts TestClick values to and from any kotlinx.serialization format through a hand-written
 * serializer in the shape the plugin generates. The descriptor fixes seven element names and their
 * indexes. Serialize writes the elements in index order. Deserialize accepts them in whatever
 * order the decoder reports, records each arrival in a bit mask, and only then builds the object.
 * The descriptor, childSerializers, serialize, deserialize and the constructor call all share one
 * index order, so adding or moving a field means editing each of them. The file-level suppression
 * silences visibility checks for the internal serialization members used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ClickPayloadTestClickSerializer : GeneratedSerializer<TestClick> {
    /**
     * Each addElement call takes the next index, so click_name is 0 and type is 6, and the count 7
     * passed to the descriptor must equal the number of calls. Every element is marked not
     * optional, so even the nullable click values must be present as keys when decoding.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.ClickPayload.TestClick", this, 7).apply {
        addElement("click_name", isOptional = false)
        addElement("click_value_1", isOptional = false)
        addElement("click_value_2", isOptional = false)
        addElement("click_value_3", isOptional = false)
        addElement("click_value_4", isOptional = false)
        addElement("click_value_5", isOptional = false)
        addElement("type", isOptional = false)
    }

    /**
     * The six nullable values go through encodeNullableSerializableElement, so a null is written
     * as an explicit null rather than skipped; type is non-null and uses the plain string encoder.
     */
    override fun serialize(encoder: Encoder, value: TestClick) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.clickName)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.clickValue1)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.clickValue2)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.clickValue3)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.clickValue4)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.clickValue5)
        composite.encodeStringElement(descriptor, 6, value.type)
        composite.endStructure(descriptor)
    }

    /**
     * Entries follow descriptor index order; the first six are wrapped as nullable to match the
     * String? fields, and the last is the plain String for type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer())

    /**
     * Each case sets bit 1 shl index, so input carrying only click_name and type leaves seen at
     * 0x1 or 0x40 = 0x41. An index outside 0 to 6 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): TestClick {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var seen = 0
        var clickName: String? = null
        var clickValue1: String? = null
        var clickValue2: String? = null
        var clickValue3: String? = null
        var clickValue4: String? = null
        var clickValue5: String? = null
        // Read only after the seen check confirms bit 0x40, so a missing type raises the
        // missing-field error instead of an uninitialized lateinit access.
        lateinit var type: String

        mainLoop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@mainLoop
                0 -> {
                    clickName = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), clickName)
                    seen = seen or 0x1
                }
                1 -> {
                    clickValue1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), clickValue1)
                    seen = seen or 0x2
                }
                2 -> {
                    clickValue2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), clickValue2)
                    seen = seen or 0x4
                }
                3 -> {
                    clickValue3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), clickValue3)
                    seen = seen or 0x8
                }
                4 -> {
                    clickValue4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), clickValue4)
                    seen = seen or 0x10
                }
                5 -> {
                    clickValue5 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), clickValue5)
                    seen = seen or 0x20
                }
                6 -> {
                    type = compositeDecoder.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All elements are required
        if (0x7f != (seen and 0x7f)) {
            // For seen 0x41 the absent bits are 0x3e, so the error names click_value_1 through
            // click_value_5 from the descriptor.
            throwMissingFieldException(seen, 0x7f, descriptor)
        }
        return TestClick(clickName, clickValue1, clickValue2, clickValue3, clickValue4, clickValue5, type)
    }
}
