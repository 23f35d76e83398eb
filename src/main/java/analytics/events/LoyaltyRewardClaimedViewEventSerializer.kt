/*
 * Encodes and decodes LoyaltyRewardClaimedView by hand as an eight-element structure, one element
 * per common event field. The descriptor fixes each element's serial name and index. serialize
 * writes the values at those indices. deserialize accepts them in whatever order the decoder
 * reports and records each arrival as a bit in a mask. Decoding fails unless all eight indices
 * appeared, so a key present with a null value is accepted but an absent key is not. Index
 * positions must stay identical across the descriptor, serialize, childSerializers and
 * deserialize.
 */
package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object LoyaltyRewardClaimedViewEventSerializer : GeneratedSerializer<LoyaltyRewardClaimedView> {
    /**
     * Element order here defines indices 0 to 7, which every method below relies on. isOptional =
     * false on the nullable elements means the key must be present even when its value is null.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoyaltyRewardClaimedView") {
            element("name", String.serializer().descriptor, isOptional = false)
            element("action", String.serializer().nullable.descriptor, isOptional = false)
            element("category", String.serializer().nullable.descriptor, isOptional = false)
            element("label", String.serializer().nullable.descriptor, isOptional = false)
            element("destinations", String.serializer().nullable.descriptor, isOptional = false)
            // The serial name is snake_case while the property is applicablePlatforms, so encoded
            // data carries the key applicable_platforms.
            element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
            element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
            element("owner", String.serializer().nullable.descriptor, isOptional = false)
        }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: LoyaltyRewardClaimedView) {
        // Writes each element at its descriptor index. Nullable values go through
        // encodeNullableSerializableElement, so a null is handed to the format rather than skipped
        // here.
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
     * Listed in the same index order as the descriptor; name at index 0 is the only non-nullable
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): LoyaltyRewardClaimedView {
        val struct = decoder.beginStructure(descriptor)
        // Bitmask of indices read so far: index i sets bit 1 shl i, so index 7 sets 0x80 and all
        // eight indices give 0xff.
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        var nextIndex: Int
        // Runs until the decoder reports DECODE_DONE; any index outside 0 to 7 falls to the else
        // branch and throws SerializationException.
        loop@ while (true) {
            nextIndex = struct.decodeElementIndex(descriptor)
            when (nextIndex) {
            CompositeDecoder.DECODE_DONE -> break@loop
            // If an index appears twice, the later value overwrites the earlier one and the bit is
            // already set, so duplicates pass the presence check.
            0 -> {
                name = struct.decodeStringElement(descriptor, 0)
                seen = seen or 0x1
            }
            1 -> {
                // The local's current value is passed as previousValue for this nullable element.
                action = struct.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                seen = seen or 0x2
            }
            2 -> {
                category = struct.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                seen = seen or 0x4
            }
            3 -> {
                label = struct.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                seen = seen or 0x8
            }
            4 -> {
                destinations = struct.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                seen = seen or 0x10
            }
            5 -> {
                applicablePlatforms = struct.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                seen = seen or 0x20
            }
            6 -> {
                conversion = struct.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                seen = seen or 0x40
            }
            7 -> {
                owner = struct.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                seen = seen or 0x80
            }
            else -> throw SerializationException("An unknown field for index $nextIndex")
            }

        }
        // The structure is ended before the presence check. Example: input without owner leaves
        // bit 0x80 clear, so seen is 0x7f, not 0xff, and throwMissingFieldException is raised.
        struct.endStructure(descriptor)
        // Every element is required.
        if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // name!! cannot fail here, because bit 0x1 is set only right after decodeStringElement
        // stored a non-null string.
        return LoyaltyRewardClaimedView(name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }
}
