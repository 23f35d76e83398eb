/*
 * Converts BetBuilderLegRemove events to and from any kotlinx.serialization format through an
 * explicit serializer object. The descriptor fixes sixteen elements by index and wire name.
 * serialize writes them in that index order, and childSerializers supplies each element's
 * serializer at the same index. deserialize reads them back in whatever order the decoder yields
 * and records each arrival in a bitmask, so that absent keys are reported before the object is
 * built. The Suppress annotation lets the file call library members it could not otherwise see,
 * such as throwMissingFieldException. Adding or reordering an element means changing all four
 * members together.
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
object BetBuilderLegRemoveSerializer : GeneratedSerializer<BetBuilderLegRemove> {
    /**
     * Each addElement call passes false for optional, which is why deserialize demands every bit
     * of the mask. Indices follow call order: match_id is 0 and owner is 15.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderLegRemove",
        this,
        16,
    ).apply {
        addElement("match_id", false)
        addElement("sport_id", false)
        addElement("tournament_id", false)
        addElement("status", false)
        // The keys switch from snake_case to PascalCase here; these strings are the encoded field
        // names, so changing one changes what consumers receive and what input is accepted.
        addElement("MarketId", false)
        addElement("MarketName", false)
        addElement("Pick", false)
        addElement("Odd", false)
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
     * Writes all sixteen elements unconditionally, in index order. Non-null fields go through
     * encodeStringElement, while nullable ones go through encodeNullableSerializableElement, which
     * leaves the representation of null to the format.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderLegRemove) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.matchId)
            encodeStringElement(descriptor, 1, value.sportId)
            encodeStringElement(descriptor, 2, value.tournamentId)
            encodeStringElement(descriptor, 3, value.status)
            encodeStringElement(descriptor, 4, value.marketId)
            encodeStringElement(descriptor, 5, value.marketName)
            encodeStringElement(descriptor, 6, value.pick)
            encodeStringElement(descriptor, 7, value.odd)
            encodeStringElement(descriptor, 8, value.name)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.owner)
        }
    }

    /**
     * The descriptor was given this object and takes each element's type from the entry at the
     * matching position, so entry 14 must stay the nullable Boolean and the order must mirror the
     * addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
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

    /**
     * Reads elements in whatever order decodeElementIndex reports them until DECODE_DONE, so keys
     * may arrive shuffled; any index outside 0..15 raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): BetBuilderLegRemove =
        decoder.decodeStructure(descriptor) {
            // Bit n of seen marks that element n was read, and a repeated key just overwrites its
            // variable and sets the same bit again. For example, input lacking only the label key
            // leaves seen at 0xffff without 0x800, that is 0xf7ff, so the check below throws and
            // names that element.
            var seen = 0
            var matchId: String? = null; var sportId: String? = null; var tournamentId: String? = null
            var status: String? = null; var marketId: String? = null; var marketName: String? = null
            var pick: String? = null; var odd: String? = null; var name: String? = null
            var action: String? = null; var category: String? = null; var label: String? = null
            var destinations: String? = null; var applicablePlatforms: String? = null
            var conversion: Boolean? = null; var owner: String? = null
            FOREVER@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@FOREVER
                    0 -> { matchId = decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { sportId = decodeStringElement(descriptor, 1); seen = seen or 0x2 }
                    2 -> { tournamentId = decodeStringElement(descriptor, 2); seen = seen or 0x4 }
                    3 -> { status = decodeStringElement(descriptor, 3); seen = seen or 0x8 }
                    4 -> { marketId = decodeStringElement(descriptor, 4); seen = seen or 0x10 }
                    5 -> { marketName = decodeStringElement(descriptor, 5); seen = seen or 0x20 }
                    6 -> { pick = decodeStringElement(descriptor, 6); seen = seen or 0x40 }
                    7 -> { odd = decodeStringElement(descriptor, 7); seen = seen or 0x80 }
                    8 -> { name = decodeStringElement(descriptor, 8); seen = seen or 0x100 }
                    // The current value is passed in as the previous one. A nullable element still
                    // sets its bit when the decoded value is null, so an explicit null satisfies
                    // the required check while an absent key does not.
                    9 -> { action = decodeNullableSerializableElement(descriptor, 9, String.serializer(), action); seen = seen or 0x200 }
                    10 -> { category = decodeNullableSerializableElement(descriptor, 10, String.serializer(), category); seen = seen or 0x400 }
                    11 -> { label = decodeNullableSerializableElement(descriptor, 11, String.serializer(), label); seen = seen or 0x800 }
                    12 -> { destinations = decodeNullableSerializableElement(descriptor, 12, String.serializer(), destinations); seen = seen or 0x1000 }
                    13 -> { applicablePlatforms = decodeNullableSerializableElement(descriptor, 13, String.serializer(), applicablePlatforms); seen = seen or 0x2000 }
                    14 -> { conversion = decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), conversion); seen = seen or 0x4000 }
                    15 -> { owner = decodeNullableSerializableElement(descriptor, 15, String.serializer(), owner); seen = seen or 0x8000 }
                    else -> throw UnknownFieldException(i)
                }
            }
            // Every element is required, nullable ones included
            if (seen != 0xffff) throwMissingFieldException(seen, 0xffff, descriptor)
            // Once the mask is full, each required string was assigned by decodeStringElement, so
            // these !! casts cannot fail; the nullable properties are passed through as decoded.
            BetBuilderLegRemove(matchId = matchId!!, sportId = sportId!!, tournamentId = tournamentId!!, status = status!!, marketId = marketId!!, marketName = marketName!!, pick = pick!!, odd = odd!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
        }
}
