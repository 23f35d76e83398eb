/*
 * Encodes and decodes OfferOpenEvent across 18 fixed element indices: ten context fields (screen,
 * sport, category, competition, tournament and match identifiers, two Status values, an offset and
 * an item count), then name and seven common event attributes. The descriptor, childSerializers,
 * serialize and deserialize share those indices. The two Status elements take their serializer
 * from OfferOpenEvent.childSerializers at positions 6 and 7 instead of building one here.
 * deserialize accepts elements in any order, tracks arrivals in a bitmask and fails unless all 18
 * appeared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.Status
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object OfferOpenSerializer : GeneratedSerializer<OfferOpenEvent> {
    /**
     * Eighteen elements, index 0 screen_name through 17 owner; the fixed serial name does not
     * depend on this object's package.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.OfferOpen", OfferOpenSerializer, 18).apply {
            // All entries are non-optional, so a key such as screen_name must appear in the input
            // even when its value is null.
            addElement("screen_name", false)
            addElement("sport_id", false)
            addElement("category_id", false)
            addElement("competition_id", false)
            addElement("tournament_id", false)
            addElement("match_id", false)
            // Both status entries go through the Status serializer held in OfferOpenEvent, so that
            // serializer decides how these values look when encoded.
            addElement("competition_status", false)
            addElement("match_status", false)
            addElement("offset_index", false)
            addElement("number_of_items", false)
            // name at index 10 is the only element whose property is non-null.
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
     * Writes all 18 elements in index order; nulls are written explicitly through
     * encodeNullableSerializableElement, so the output carries each key that deserialize requires.
     */
    public override fun serialize(encoder: Encoder, value: OfferOpenEvent) {
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        run {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screenName)
            beginStructure.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.sportId)
            beginStructure.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.categoryId)
            beginStructure.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.competitionId)
            beginStructure.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.tournamentId)
            beginStructure.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.matchId)
            // The cast to KSerializer<Status> is unchecked, so if OfferOpenEvent.childSerializers
            // holds another type at index 6 the mismatch shows up only when a value passes through
            // it.
            beginStructure.encodeNullableSerializableElement(descriptor, 6, OfferOpenEvent.childSerializers[6] as KSerializer<Status>, value.competitionStatus)
            beginStructure.encodeNullableSerializableElement(descriptor, 7, OfferOpenEvent.childSerializers[7] as KSerializer<Status>, value.matchStatus)
            beginStructure.encodeNullableSerializableElement(descriptor, 8, Int.serializer(), value.offsetIndex)
            beginStructure.encodeNullableSerializableElement(descriptor, 9, Int.serializer(), value.numberOfItems)
            // name is written as a plain string with no null handling, matching its non-null
            // property.
            beginStructure.encodeStringElement(descriptor, 10, value.name)
            beginStructure.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.action)
            beginStructure.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.category)
            beginStructure.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.label)
            beginStructure.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.destinations)
            beginStructure.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.applicablePlatforms)
            beginStructure.encodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), value.conversion)
            beginStructure.encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.owner)
        }
        beginStructure.endStructure(descriptor)
    }

    /**
     * Reuses one nullable String and one nullable Int serializer across positions; the order must
     * match the descriptor, so positions 8 and 9 are the nullable Int pair for offset_index and
     * number_of_items and position 10 is the plain String for name.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullable = String.serializer().nullable
        val nullable2 = Int.serializer().nullable
        return arrayOf(nullable, nullable, nullable, nullable, nullable, nullable,
            (OfferOpenEvent.childSerializers[6] as KSerializer<Status>).nullable, (OfferOpenEvent.childSerializers[7] as KSerializer<Status>).nullable,
            nullable2, nullable2, String.serializer(), nullable, nullable, nullable,
            nullable, nullable, Boolean.serializer().nullable, nullable
        )
    }

    /**
     * Loops over decoded indices, storing each value and setting bit i of last for index i, then
     * requires all 18 bits before constructing the event.
     */
    override fun deserialize(decoder: Decoder): OfferOpenEvent {
        var matchId: String? = null
        var matchStatus: Status? = null
        var numberOfItems: Int? = null
        var name: String? = null
        var offsetIndex: Int? = null
        var conversion: Boolean? = null
        var competitionId: String? = null
        var sportId: String? = null
        var owner: String? = null
        var destinations: String? = null
        var label: String? = null
        var screenName: String? = null
        var tournamentId: String? = null
        // Cleared when decodeElementIndex returns -1, the end-of-structure marker.
        var flag: Boolean = true
        // Holds the bitmask of decoded indices: index 10 (name) sets 1024 and index 17 (owner)
        // sets 131072.
        var last: Int = 0
        var action: String? = null
        var category: String? = null
        var applicablePlatforms: String? = null
        var categoryId: String? = null
        var competitionStatus: Status? = null
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        while (flag) {
            // Keys may arrive in any order; a repeated key overwrites the earlier value and sets
            // its bit again without effect on the check.
            val elementIndex: Int = beginStructure.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> { flag = false }
                // For nullable elements the current local is passed as the previous value, null
                // unless the key already appeared.
                0 -> { screenName = beginStructure.decodeNullableSerializableElement(descriptor, 0, String.serializer(), screenName); last = last or 1 }
                1 -> { sportId = beginStructure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), sportId); last = last or 2 }
                2 -> { categoryId = beginStructure.decodeNullableSerializableElement(descriptor, 2, String.serializer(), categoryId); last = last or 4 }
                3 -> { competitionId = beginStructure.decodeNullableSerializableElement(descriptor, 3, String.serializer(), competitionId); last = last or 8 }
                4 -> { tournamentId = beginStructure.decodeNullableSerializableElement(descriptor, 4, String.serializer(), tournamentId); last = last or 16 }
                5 -> { matchId = beginStructure.decodeNullableSerializableElement(descriptor, 5, String.serializer(), matchId); last = last or 32 }
                // Decoding uses the same Status serializer as serialize, so both directions read
                // and write status values the same way.
                6 -> { competitionStatus = beginStructure.decodeNullableSerializableElement(descriptor, 6, OfferOpenEvent.childSerializers[6] as KSerializer<Status>, competitionStatus); last = last or 64 }
                7 -> { matchStatus = beginStructure.decodeNullableSerializableElement(descriptor, 7, OfferOpenEvent.childSerializers[7] as KSerializer<Status>, matchStatus); last = last or 128 }
                8 -> { offsetIndex = beginStructure.decodeNullableSerializableElement(descriptor, 8, Int.serializer(), offsetIndex); last = last or 256 }
                9 -> { numberOfItems = beginStructure.decodeNullableSerializableElement(descriptor, 9, Int.serializer(), numberOfItems); last = last or 512 }
                // Only name is read with decodeStringElement, which yields a non-null String.
                10 -> { name = beginStructure.decodeStringElement(descriptor, 10); last = last or 1024 }
                11 -> { action = beginStructure.decodeNullableSerializableElement(descriptor, 11, String.serializer(), action); last = last or 2048 }
                12 -> { category = beginStructure.decodeNullableSerializableElement(descriptor, 12, String.serializer(), category); last = last or 4096 }
                13 -> { label = beginStructure.decodeNullableSerializableElement(descriptor, 13, String.serializer(), label); last = last or 8192 }
                14 -> { destinations = beginStructure.decodeNullableSerializableElement(descriptor, 14, String.serializer(), destinations); last = last or 16384 }
                15 -> { applicablePlatforms = beginStructure.decodeNullableSerializableElement(descriptor, 15, String.serializer(), applicablePlatforms); last = last or 32768 }
                16 -> { conversion = beginStructure.decodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), conversion); last = last or 65536 }
                17 -> { owner = beginStructure.decodeNullableSerializableElement(descriptor, 17, String.serializer(), owner); last = last or 131072 }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // Every element is required
        if ((last and 262143) != 262143) {
            // All 18 elements give 2^18 − 1 = 262143; input without owner leaves last at 131071,
            // and the call reports the elements whose bits are clear.
            throwMissingFieldException(last, 262143, descriptor)
        }
        // name!! holds after the mask check, since bit 1024 is set only when decodeStringElement
        // stored a value; the other arguments may be null.
        return OfferOpenEvent(
            screenName, sportId, categoryId, competitionId, tournamentId, matchId, competitionStatus, matchStatus, offsetIndex, numberOfItems, name!!, action,
            category, label, destinations, applicablePlatforms, conversion, owner
        )
    }
}
