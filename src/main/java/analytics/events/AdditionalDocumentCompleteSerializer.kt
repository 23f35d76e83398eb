/*
 * Converts AdditionalDocumentComplete values to and from any kotlinx.serialization format, one
 * element at a time. The descriptor fixes eight required elements and their indices.
 * childSerializers lists each element's serializer in that same index order. deserialize takes
 * elements in whatever order the decoder yields them, records each one in a bitmask, and rejects
 * the input unless all eight were seen; serialize writes all eight in index order. The suppression
 * lets this file reference library members that would otherwise not be visible to it.
 */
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AdditionalDocumentCompleteSerializer : GeneratedSerializer<AdditionalDocumentComplete> {
    /**
     * The false passed to each addElement marks that element as not optional, so a nullable
     * element must still appear in the input, if only as an explicit null. Element 5 is read and
     * written under the name applicable_platforms, not the property name. Passing the serializer
     * object itself lets the descriptor take its element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.AdditionalDocumentComplete", AdditionalDocumentCompleteSerializer, 8).apply {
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
     * Entry i here must match addElement index i and the branch for i in deserialize; only element
     * 0, name, is non-nullable.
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

    override fun deserialize(decoder: Decoder): AdditionalDocumentComplete {
        // One bit per element that was read, passed on to the constructor
        var bitMask0 = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        decoder.decodeStructure(descriptor) {
            // decodeElementIndex returns -1 once the structure is exhausted, and any index outside
            // 0..7 throws UnknownFieldException. If an index comes twice, the later value wins,
            // because each branch assigns over its variable.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> break
                    0 -> {
                        name = decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x01
                    }
                    1 -> {
                        action = decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                        bitMask0 = bitMask0 or 0x02
                    }
                    2 -> {
                        category = decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                        bitMask0 = bitMask0 or 0x04
                    }
                    3 -> {
                        label = decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                        bitMask0 = bitMask0 or 0x08
                    }
                    4 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                        bitMask0 = bitMask0 or 0x10
                    }
                    5 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                        bitMask0 = bitMask0 or 0x20
                    }
                    6 -> {
                        conversion = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                        bitMask0 = bitMask0 or 0x40
                    }
                    7 -> {
                        owner = decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                        bitMask0 = bitMask0 or 0x80
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // All eight bits, 0x01 through 0x80, must be set. For example, input without owner leaves
        // bitMask0 at 0x7f; 0x7f and 0xff is 0x7f, which differs from 0xff, so
        // throwMissingFieldException is called for the element whose bit is clear.
        if ((bitMask0 and 0xff) != 0xff) throwMissingFieldException(bitMask0, 0xff, descriptor)
        // name!! cannot throw here, because bit 0x01 is set only right after decodeStringElement
        // assigns name a non-null String, and the check above confirmed that bit.
        return AdditionalDocumentComplete(name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }

    /**
     * Writes the elements in index order, using the serializers that childSerializers lists.
     * Nullable values go through encodeNullableSerializableElement, so a null is handed to the
     * encoder rather than skipped here.
     */
    override fun serialize(encoder: Encoder, value: AdditionalDocumentComplete) = encoder.encodeStructure(descriptor) {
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
