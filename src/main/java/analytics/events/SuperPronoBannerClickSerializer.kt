/*
 * Serializes the banner click event as a ten-element structure. Element 0 is an Int, elements 1
 * and 2 are required strings, and the other seven are nullable. The order of addElement calls sets
 * the indices that serialize, childSerializers and deserialize share. deserialize records each
 * element read in a bit mask and builds the event only when all ten bits are set, so the Int's
 * starting value of 0 never stands in for missing input.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object SuperPronoBannerClickSerializer : GeneratedSerializer<SuperPronoBannerClick> {
    /**
     * Ten elements in the order given below. Each false makes its element required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperPronoBannerClick", this, 10).apply {
            addElement("roundID", false)
            addElement("betRadarID", false)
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
     * Writes all ten elements in index order. Element 0 goes through encodeIntElement, elements 1
     * and 2 through encodeStringElement, and the nullable rest through the nullable-aware call.
     */
    override fun serialize(encoder: Encoder, value: SuperPronoBannerClick) {
        with(value) {
            encoder.beginStructure(descriptor).run {
                encodeIntElement(descriptor, 0, roundID)
                encodeStringElement(descriptor, 1, betRadarID)
                encodeStringElement(descriptor, 2, name)
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                encodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                endStructure(descriptor)
            }
        }
    }

    /**
     * Index 0 is Int.serializer(), matching the Int element. Keep this array in the same order as
     * the addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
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

    /**
     * Reads elements in the order the decoder yields them until -1, and rejects any index outside
     * 0 to 9 with UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): SuperPronoBannerClick {
        return decoder.beginStructure(descriptor).run {
            // An Int local cannot start as null, so it starts at 0. If element 0 never arrives,
            // bit 0x1 stays clear and the mask check throws before 0 can reach the constructor.
            var roundID = 0
            var betRadarID: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            var seen = 0

            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> break@loop
                    0 -> {
                        // Sets bit 0x1. A repeated element 0 simply overwrites the earlier value.
                        roundID = decodeIntElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        betRadarID = decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        name = decodeStringElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        action = decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                        seen = seen or 0x8
                    }
                    4 -> {
                        category = decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                        seen = seen or 0x10
                    }
                    5 -> {
                        label = decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                        seen = seen or 0x20
                    }
                    6 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                        seen = seen or 0x40
                    }
                    7 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                        seen = seen or 0x80
                    }
                    8 -> {
                        conversion = decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                        seen = seen or 0x100
                    }
                    9 -> {
                        owner = decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                        seen = seen or 0x200
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            endStructure(descriptor)

            // Every element is required, the nullable ones too
            if ((seen and 0x3ff) != 0x3ff) {
                // Example: input lacking only element 0 gives seen = 0x3fe, which differs from
                // 0x3ff, so this throws and names the missing element from the descriptor.
                throwMissingFieldException(seen, 0x3ff, descriptor)
            }

            // roundID is passed without !! because it is a non-null Int. Elements 1 and 2 use !!,
            // which the mask check guarantees will succeed.
            SuperPronoBannerClick(
                roundID = roundID,
                betRadarID = betRadarID!!,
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
}
