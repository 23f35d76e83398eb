/*
 * Encodes and decodes MarketFavourite as a ten-element structure. The first three elements are
 * non-null: a market name, an Int sportID and a name. Seven nullable shared event fields follow.
 * The descriptor fixes each element's index, key and type, and serialize, childSerializers and
 * deserialize all follow that same index order. deserialize accepts keys in any order, tracks the
 * indices it has read in a ten-bit mask, and throws MissingFieldException naming every key that
 * never appeared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object MarketFavouriteSerializer : GeneratedSerializer<MarketFavourite> {
    override val descriptor: SerialDescriptor =
        object : SerialDescriptor {
            // Reported as the structure name in MissingFieldException; being a literal, it stays
            // the same if the Kotlin class is moved.
            override val serialName: String = "com.norrivia.multiplatform.data.core.analytics.generated.Events.MarketFavourite"
            override val kind: SerialKind = StructureKind.CLASS
            // Ten elements means ten mask bits, hence the 0x3FF checks in deserialize; adding an
            // element needs a new bit and a wider mask.
            override val elementsCount: Int = 10
            // Index 7 is keyed applicable_platforms in the encoded form, while marketName and
            // sportID keep their camelCase property names.
            override fun getElementName(index: Int): String = when (index) {
                0 -> "marketName"
                1 -> "sportID"
                2 -> "name"
                3 -> "action"
                4 -> "category"
                5 -> "label"
                6 -> "destinations"
                7 -> "applicable_platforms"
                8 -> "conversion"
                9 -> "owner"
                else -> error("Invalid index")
            }
            // Keys not listed map to UNKNOWN_NAME; whether such a key is skipped or rejected is up
            // to the format.
            override fun getElementIndex(name: String): Int = when (name) {
                "marketName" -> 0
                "sportID" -> 1
                "name" -> 2
                "action" -> 3
                "category" -> 4
                "label" -> 5
                "destinations" -> 6
                "applicable_platforms" -> 7
                "conversion" -> 8
                "owner" -> 9
                else -> CompositeDecoder.UNKNOWN_NAME
            }
            override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
            // Index 1 is the only Int element, and indices 0 to 2 are the only non-nullable ones;
            // the encode and decode calls use the matching primitive methods for exactly those
            // indices.
            override fun getElementDescriptor(index: Int): SerialDescriptor = when (index) {
                0 -> String.serializer().descriptor
                1 -> Int.serializer().descriptor
                2 -> String.serializer().descriptor
                3 -> String.serializer().nullable.descriptor
                4 -> String.serializer().nullable.descriptor
                5 -> String.serializer().nullable.descriptor
                6 -> String.serializer().nullable.descriptor
                7 -> String.serializer().nullable.descriptor
                8 -> Boolean.serializer().nullable.descriptor
                9 -> String.serializer().nullable.descriptor
                else -> error("Invalid index")
            }
            // All ten elements report not optional, consistent with deserialize failing on any
            // absent key.
            override fun isElementOptional(index: Int): Boolean = when (index) {
                0 -> false
                1 -> false
                2 -> false
                3 -> false
                4 -> false
                5 -> false
                6 -> false
                7 -> false
                8 -> false
                9 -> false
                else -> false
            }
        }

    /**
     * The three non-null elements use encodeStringElement and encodeIntElement; the rest go
     * through the nullable String or Boolean serializer so that null can be written.
     */
    override fun serialize(encoder: Encoder, value: MarketFavourite) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.marketName)
        composite.encodeIntElement(descriptor, 1, value.sportID)
        composite.encodeStringElement(descriptor, 2, value.name)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Same order and nullability as getElementDescriptor, with Int.serializer() at index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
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
     * Fills one local per element as its index comes back from decodeElementIndex, then checks
     * presence before constructing the event.
     */
    override fun deserialize(decoder: Decoder): MarketFavourite {
        val composite = decoder.beginStructure(descriptor)
        var marketName: String? = null
        // Int has no null sentinel, so a decoded 0 and an absent sportID look alike; only bit 0x2
        // in seenMask tells them apart.
        var sportID: Int = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        // Bit n, that is 1 shl n, marks element n as read; a key present with a null value still
        // sets its bit.
        var seenMask = 0

        var done = false
        while (!done) {
            val i = composite.decodeElementIndex(descriptor)
            when (i) {
                0 -> {
                    marketName = composite.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0x1
                }
                1 -> {
                    sportID = composite.decodeIntElement(descriptor, 1)
                    seenMask = seenMask or 0x2
                }
                2 -> {
                    name = composite.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 0x4
                }
                3 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                    seenMask = seenMask or 0x8
                }
                4 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                    seenMask = seenMask or 0x100
                }
                9 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                    seenMask = seenMask or 0x200
                }
                // DECODE_DONE stops the loop; an index outside 0..9 raises UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure runs first so the decoder finishes the object before presence is checked.
        composite.endStructure(descriptor)
        // every element is required; report the ones that were not read
        if ((seenMask and 0x3FF) != 0x3FF) {
            // 0x3FF sets ten bits, one per element. Example: without marketName and sportID the
            // mask is 0x3FC, bits 0 and 1 are clear, and the report lists marketName and sportID
            // in index order.
            val missing = (0 until descriptor.elementsCount)
                .filter { (seenMask and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missing, descriptor.serialName)
        }
        // The !! on marketName and name cannot throw at this point, since their bits are set only
        // after a String was decoded into them.
        return MarketFavourite(
            marketName = marketName!!,
            sportID = sportID,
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
