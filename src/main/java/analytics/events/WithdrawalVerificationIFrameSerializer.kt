/*
 * Serializes the WithdrawalVerificationIFrame event, whose payload is just the eight common event
 * fields, with an explicit serializer object. Element positions are set once in the descriptor.
 * serialize, childSerializers and deserialize all address fields by those same positions, so
 * inserting or reordering a field requires updating each of them, plus the mask width. Decoding
 * accumulates one bit per element read and refuses to construct the event until all eight bits are
 * present.
 */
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object WithdrawalVerificationIFrameSerializer : GeneratedSerializer<WithdrawalVerificationIFrame> {
    /**
     * Passing false to addElement declares each key required, even though seven of the properties
     * accept null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.WithdrawalVerificationIFrame",
        this,
        8,
    ).apply {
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
     * Emits the elements in descriptor order: name through encodeStringElement, and the rest as
     * nullable String or Boolean elements whose null form the encoder chooses.
     */
    override fun serialize(encoder: Encoder, value: WithdrawalVerificationIFrame) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        }
    }

    /**
     * Entry order mirrors the addElement calls. The descriptor, created with this object, derives
     * its element descriptors from this array, and position 6 is the only Boolean.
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

    /**
     * Element order in the input does not matter: decodeElementIndex returns whichever index comes
     * next, DECODE_DONE ends the loop, and an unexpected index raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): WithdrawalVerificationIFrame =
        decoder.decodeStructure(descriptor) {
            // Worked example: a payload missing owner and destinations sets every bit but 0x80 and
            // 0x10, giving 0x6f, so the check below fails and reports both elements.
            var seen = 0
            var name: String? = null; var action: String? = null; var category: String? = null
            var label: String? = null; var destinations: String? = null; var applicablePlatforms: String? = null
            var conversion: Boolean? = null; var owner: String? = null
            FOREVER@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@FOREVER
                    0 -> { name = decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    // Passing the current value as the previous one matters only for repeated
                    // keys, where the later value replaces it. The bit is set even when null was
                    // decoded.
                    1 -> { action = decodeNullableSerializableElement(descriptor, 1, String.serializer(), action); seen = seen or 0x2 }
                    2 -> { category = decodeNullableSerializableElement(descriptor, 2, String.serializer(), category); seen = seen or 0x4 }
                    3 -> { label = decodeNullableSerializableElement(descriptor, 3, String.serializer(), label); seen = seen or 0x8 }
                    4 -> { destinations = decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations); seen = seen or 0x10 }
                    5 -> { applicablePlatforms = decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms); seen = seen or 0x20 }
                    6 -> { conversion = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion); seen = seen or 0x40 }
                    7 -> { owner = decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner); seen = seen or 0x80 }
                    else -> throw UnknownFieldException(i)
                }
            }
            // Every element is required, nullable ones included
            if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
            // With all bits set, name was assigned a non-null string, so name!! succeeds; every
            // other property is passed on as decoded.
            WithdrawalVerificationIFrame(name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
        }
}
