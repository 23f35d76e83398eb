/*
 * Converts BonusImpressionPopup values to and from any kotlinx.serialization format, one element
 * at a time. The descriptor declares nine required elements: two non-null strings, bonusName and
 * name, followed by seven nullable attributes. childSerializers supplies one serializer per
 * element in the descriptor's index order. deserialize marks each element it reads with its own
 * bit and fails unless all nine bits are set before it builds the value. serialize emits the same
 * nine elements in index order.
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
internal object BonusImpressionPopupSerializer : GeneratedSerializer<BonusImpressionPopup> {
    /**
     * Each addElement passes false, so none of the nine elements is optional: a missing nullable
     * element is an error, not a null. The wire name applicable_platforms differs from the Kotlin
     * property applicablePlatforms. The element count 9 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BonusImpressionPopup", BonusImpressionPopupSerializer, 9).apply {
        addElement("bonusName", false)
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
     * Entry i here must correspond to descriptor element i and to branch i in deserialize. Entries
     * 0 and 1 are non-nullable; the rest wrap their serializer with nullable.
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

    override fun deserialize(decoder: Decoder): BonusImpressionPopup {
        // One bit per element that was read, passed on to the constructor
        var bitMask0 = 0
        var bonusName: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        decoder.decodeStructure(descriptor) {
            // The loop ends when decodeElementIndex returns -1. Indices 0..8 each fill one
            // variable, and anything else throws UnknownFieldException. A repeated index
            // overwrites the earlier value, and its bit is simply set again.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> break
                    0 -> {
                        bonusName = decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x01
                    }
                    1 -> {
                        name = decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0x02
                    }
                    2 -> {
                        action = decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                        bitMask0 = bitMask0 or 0x04
                    }
                    3 -> {
                        category = decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                        bitMask0 = bitMask0 or 0x08
                    }
                    4 -> {
                        label = decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                        bitMask0 = bitMask0 or 0x10
                    }
                    5 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                        bitMask0 = bitMask0 or 0x20
                    }
                    6 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                        bitMask0 = bitMask0 or 0x40
                    }
                    7 -> {
                        conversion = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                        bitMask0 = bitMask0 or 0x80
                    }
                    8 -> {
                        owner = decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                        // Nine elements need a ninth bit, so this mask is 0x100 and the full mask
                        // below becomes 0x1ff rather than 0xff.
                        bitMask0 = bitMask0 or 0x100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Requires every bit from 0x001 to 0x100. For example, if bonusName is absent, bitMask0
        // ends at 0x1fe; 0x1fe and 0x1ff is 0x1fe, which is not 0x1ff, so
        // throwMissingFieldException is called, and the clear bit 0x001 identifies bonusName.
        if ((bitMask0 and 0x1ff) != 0x1ff) throwMissingFieldException(bitMask0, 0x1ff, descriptor)
        // Both !! are backed by the mask check: bits 0x001 and 0x002 are set only after
        // decodeStringElement has stored non-null Strings in bonusName and name.
        return BonusImpressionPopup(bonusName = bonusName!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }

    /**
     * Encodes elements 0 to 8 in index order. The two required strings use encodeStringElement;
     * every nullable value goes through encodeNullableSerializableElement with the matching
     * serializer from childSerializers, so nulls reach the encoder.
     */
    override fun serialize(encoder: Encoder, value: BonusImpressionPopup) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.bonusName)
        encodeStringElement(descriptor, 1, value.name)
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
        encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
        encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
        encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
        encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
    }
}
