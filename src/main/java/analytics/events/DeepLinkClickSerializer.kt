/*
 * Converts DeepLinkClick values to and from kotlinx.serialization formats, written out by hand in
 * the plugin's generated form. The descriptor fixes nine elements in index order. serialize writes
 * them in that order, childSerializers gives the serializer for each index, and deserialize reads
 * keys in whatever order the decoder yields, tracking each seen index in a bitmask. The same index
 * numbers tie all three methods together, so adding, removing or reordering an element means
 * changing the descriptor, all three methods and the bitmask constants together. The file-level
 * suppression silences the compiler's visibility errors for library members referenced here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ProductType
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
 * Stateless singleton: every encode and decode keeps its progress in local variables, so one
 * instance serves all calls.
 */
@OptIn(InternalSerializationApi::class)
object DeepLinkClickSerializer : GeneratedSerializer<DeepLinkClick> {
    /**
     * The serial name string is what formats see as this type's name, and the count argument must
     * equal the number of addElement calls, which is nine. Passing `this` lets the descriptor take
     * each element's own descriptor from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.ClickPayload.DeepLinkClick", this,9
    ).apply {
        // The false argument marks the element as not optional, so every key, nullable ones
        // included, must be present when decoding; a null value is accepted but an absent key is
        // not. Position in this list is the element index used below, so product_type is index 0.
        addElement(
            "product_type",
            false
        )
        addElement(
            "deep_link_title",
            false
        )
        addElement(
            "deep_link",
            false
        )
        addElement(
            "content_id",
            false
        )
        addElement(
            "position",
            false
        )
        addElement(
            "start_time",
            false
        )
        addElement(
            "end_time",
            false
        )
        addElement(
            "section_row",
            false
        )
        // Index 8 is the only element whose value can't be null; it is written and read as a plain
        // string.
        addElement(
            name = "type",
            false
        )
    }

    /**
     * The suppression covers the cast of fieldSerializers[0], which can't be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: DeepLinkClick) {
        // All nine elements are passed to the encoder in index order between beginStructure and
        // endStructure, nulls included.
        val composite = encoder.beginStructure(
            descriptor
        )
        // Product type uses the serializer stored at index 0 of DeepLinkClick.fieldSerializers
        // rather than one named here; childSerializers and deserialize take the same entry, so all
        // three stay in step.
        composite.encodeNullableSerializableElement(
            descriptor,
            0,
            DeepLinkClick.fieldSerializers[0] as KSerializer<ProductType>, value.productType
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            1,
            String.serializer(), value.deepLinkTitle
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            2,
            String.serializer(), value.deepLink
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            3,
            String.serializer(), value.contentId
        )
        composite.encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.position)
        composite.encodeNullableSerializableElement(descriptor, 5, Long.serializer(), value.startTime)
        composite.encodeNullableSerializableElement(descriptor, 6, Long.serializer(), value.endTime)
        composite.encodeNullableSerializableElement(descriptor, 7, Int.serializer(), value.sectionRow)
        // type goes through encodeStringElement because it is non-null; making it nullable would
        // have to be mirrored in childSerializers and deserialize.
        composite.encodeStringElement(descriptor, 8, value.type)
        composite.endStructure(descriptor)
    }

    /**
     * Entry order and nullability must match the descriptor indices: entries 0–7 are wrapped with
     * .nullable and entry 8 is not, matching how serialize writes each element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            DeepLinkClick.fieldSerializers[0].nullable,

            String.serializer().nullable,

            String.serializer().nullable,

            String.serializer().nullable,

            Int.serializer().nullable,

            Long.serializer().nullable,

            Long.serializer().nullable,

            Int.serializer().nullable,

            String.serializer()
        )
    }

    /**
     * Reads elements until the decoder returns DECODE_DONE, so keys may arrive in any order; each
     * branch stores its value and sets bit 1 shl index in seen1. After the loop all nine bits
     * (0x1ff) must be set. For example, input lacking end_time (index 6) ends with seen1 = 0x1bf,
     * the check fails, and throwMissingFieldException receives both masks to report the missing
     * names.
     */
    override fun deserialize(decoder: Decoder): DeepLinkClick {
        val fieldSerializers = DeepLinkClick.fieldSerializers
        var isDecodingComplete = false
        val composite = decoder.beginStructure(descriptor)
        // Bitmask of element indices read so far; bit i stands for index i.
        var seen1: Int = 0
        var productType: ProductType? = null
        var deepLinkTitle: String? = null
        var deepLink: String? = null
        var contentId: String? = null
        var position: Int? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var sectionRow: Int? = null
        var type: String? = null
        while (!isDecodingComplete) {
            when (val elementIndex: Int = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isDecodingComplete = true
                0 -> {
                    // previousValue hands the value read so far to the decoder; the result is cast
                    // because fieldSerializers[0] is not typed as ProductType here.
                    productType = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = fieldSerializers[0],
                        previousValue = productType
                    ) as ProductType?
                    seen1 = seen1 or 0x1
                }

                1 -> {
                    deepLinkTitle = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = String.serializer(),
                        previousValue = deepLinkTitle
                    )
                    seen1 = seen1 or 0x2
                }

                2 -> {
                    deepLink = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = String.serializer(),
                        previousValue = deepLink
                    )
                    seen1 = seen1 or 0x4
                }

                3 -> {
                    contentId = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = String.serializer(),
                        previousValue = contentId
                    )
                    seen1 = seen1 or 0x8
                }

                4 -> {
                    position = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = Int.serializer(),
                        previousValue = position
                    )
                    seen1 = seen1 or 0x10
                }

                5 -> {
                    startTime = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = Long.serializer(),
                        previousValue = startTime
                    )
                    seen1 = seen1 or 0x20
                }

                6 -> {
                    endTime = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = Long.serializer(),
                        previousValue = endTime
                    )
                    seen1 = seen1 or 0x40
                }

                7 -> {
                    sectionRow = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = elementIndex,
                        deserializer = Int.serializer(),
                        previousValue = sectionRow
                    )
                    seen1 = seen1 or 0x80
                }

                8 -> {
                    type = composite.decodeStringElement(descriptor, elementIndex)
                    seen1 = seen1 or 0x100
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // The structure is closed before the missing-field check, so the whole input object is
        // consumed before that check can fail.
        composite.endStructure(descriptor)
        // Comparing against the full mask rather than a count of reads means a key seen twice
        // can't make up for another that is missing.
        if ((seen1 and 0x1ff) != 0x1ff) throwMissingFieldException(seen1, 0x1ff, descriptor)
        // type!! cannot fail here: bit 0x100 is set only right after a non-null string is stored
        // in type, and the check above guarantees that bit. The other fields may be null.
        return DeepLinkClick(
            productType = productType,
            deepLinkTitle = deepLinkTitle,
            deepLink = deepLink,
            contentId = contentId,
            position = position,
            startTime = startTime,
            endTime = endTime,
            sectionRow = sectionRow,
            type = type!!,
        )
    }
}
