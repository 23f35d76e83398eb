/*
 * Converts BetBuilderCrossSellingSBBannerEvent to and from a twelve-element structure by
 * implementing GeneratedSerializer directly. The descriptor fixes each element's name and index.
 * serialize writes the elements in that index order, and childSerializers lists the matching
 * serializer for each index. deserialize accepts elements in any order and records each arrival in
 * a bitmask. All four members must agree on the index order, so adding or moving a field means
 * editing them all together. The file-level Suppress and the opt-in give access to internal
 * kotlinx.serialization helpers such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object BetBuilderCrossSellingSBBannerSerializer : GeneratedSerializer<BetBuilderCrossSellingSBBannerEvent> {
    /**
     * The order of the elements sets the indices 0 to 11 that serialize and deserialize use. The
     * names are the keys that a format such as JSON reads and writes, which is why sport_id,
     * tournament_id and match_id are in snake case while the properties are camel case.
     */
    override val descriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderCrossSellingSBBanner") {
        element<String>("sport_id")
        element<String>("tournament_id")
        element<String>("match_id")
        element<String>("status")
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }

    /**
     * Returns one serializer per descriptor index, in the same order. The first five are non-null
     * String and the rest are nullable, matching the element<String> versus element<String?> split
     * above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val string = String.serializer()
        return arrayOf(
            string,
            string,
            string,
            string,
            string,
            string.nullable,
            string.nullable,
            string.nullable,
            string.nullable,
            string.nullable,
            Boolean.serializer().nullable,
            string.nullable
        )
    }

    /**
     * Writes all twelve elements in index order, nulls included. Nulls go through
     * encodeNullableSerializableElement, so the format decides how a null is represented.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderCrossSellingSBBannerEvent) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.sportId)
        composite.encodeStringElement(descriptor, 1, value.tournamentId)
        composite.encodeStringElement(descriptor, 2, value.matchId)
        composite.encodeStringElement(descriptor, 3, value.status)
        composite.encodeStringElement(descriptor, 4, value.name)
        composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): BetBuilderCrossSellingSBBannerEvent {
        // Bit i is set once element i has been decoded; with twelve elements the full mask is
        // 0xfff.
        var seen = 0
        var sportId: String? = null
        var tournamentId: String? = null
        var matchId: String? = null
        var status: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                // Indices arrive in the order the input supplies them, not necessarily 0 to 11. A
                // repeated key overwrites the earlier value, and each nullable decode receives the
                // previous value as its old-value argument.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    0 -> { sportId = decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { tournamentId = decodeStringElement(descriptor, 1); seen = seen or 0x2 }
                    2 -> { matchId = decodeStringElement(descriptor, 2); seen = seen or 0x4 }
                    3 -> { status = decodeStringElement(descriptor, 3); seen = seen or 0x8 }
                    4 -> { name = decodeStringElement(descriptor, 4); seen = seen or 0x10 }
                    5 -> { action = decodeNullableSerializableElement(descriptor, 5, String.serializer(), action); seen = seen or 0x20 }
                    6 -> { category = decodeNullableSerializableElement(descriptor, 6, String.serializer(), category); seen = seen or 0x40 }
                    7 -> { label = decodeNullableSerializableElement(descriptor, 7, String.serializer(), label); seen = seen or 0x80 }
                    8 -> { destinations = decodeNullableSerializableElement(descriptor, 8, String.serializer(), destinations); seen = seen or 0x100 }
                    9 -> { applicablePlatforms = decodeNullableSerializableElement(descriptor, 9, String.serializer(), applicablePlatforms); seen = seen or 0x200 }
                    10 -> { conversion = decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), conversion); seen = seen or 0x400 }
                    11 -> { owner = decodeNullableSerializableElement(descriptor, 11, String.serializer(), owner); seen = seen or 0x800 }
                    // DECODE_DONE ends the structure; any other index outside 0 to 11 is rejected.
                    DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // every element is required, including the nullable ones
        if ((seen and 0xfff) != 0xfff) throwMissingFieldException(seen, 0xfff, descriptor)

        // If owner is absent, the mask ends as 0x7ff, which differs from 0xfff, so
        // throwMissingFieldException throws before this line. Once every bit is set, the !! cannot
        // fail because decodeStringElement returns a non-null String. Arguments are positional and
        // must follow the constructor's parameter order.
        return BetBuilderCrossSellingSBBannerEvent(sportId!!, tournamentId!!, matchId!!, status!!, name!!, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
