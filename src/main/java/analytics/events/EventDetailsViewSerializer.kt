/*
 * Converts EventDetailsView to and from any kotlinx.serialization format as a structure of
 * nineteen elements. The descriptor fixes each element's key and index, and serialize writes the
 * elements in that order. deserialize accepts them in any order and marks each one in a bit of
 * bitField0. It throws unless all nineteen bits are set before it builds the view. The first
 * twelve elements are non-null strings and the last seven are nullable; childSerializers repeats
 * that split, so any field change must be made in the descriptor, both methods, the mask and that
 * array at once.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in and the file-level suppression let this object use the library's internal serializer
 * base type, descriptor class and missing-field helper.
 */
@OptIn(InternalSerializationApi::class)
internal object EventDetailsViewSerializer : GeneratedSerializer<EventDetailsView> {
    /**
     * The nineteen elements are all marked not optional by false, so a decoder must supply every
     * key, even the nullable ones at indexes 12 to 18. The order of the calls sets the indexes
     * used below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.EventDetailsView", this, 19)
        .apply {
            // The keys mix styles: eventId through sportId are camelCase, while team_home_name,
            // odds_home and the later keys are snake_case. Each property's wire name is the string
            // written here, not the property name.
            addElement("eventId", false)
            addElement("eventType", false)
            addElement("tournamentName", false)
            addElement("sport", false)
            addElement("sportId", false)
            addElement("team_home_name", false)
            addElement("team_away_name", false)
            addElement("scheduled", false)
            addElement("odds_home", false)
            addElement("odds_draw", false)
            addElement("odds_away", false)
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
     * Indexes 0 to 11 are written with encodeStringElement because those properties are non-null,
     * including the three odds values, which are carried as strings. Indexes 12 to 18 go through
     * the nullable path, which lets the format emit null.
     */
    override fun serialize(encoder: Encoder, value: EventDetailsView) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor,0, value.eventId)
        composite.encodeStringElement(descriptor,1, value.eventType)
        composite.encodeStringElement(descriptor,2, value.tournamentName)
        composite.encodeStringElement(descriptor,3, value.sport)
        composite.encodeStringElement(descriptor,4, value.sportId)
        composite.encodeStringElement(descriptor,5, value.teamHomeName)
        composite.encodeStringElement(descriptor,6, value.teamAwayName)
        composite.encodeStringElement(descriptor,7, value.scheduled)
        composite.encodeStringElement(descriptor,8, value.oddsHome)
        composite.encodeStringElement(descriptor,9, value.oddsDraw)
        composite.encodeStringElement(descriptor,10, value.oddsAway)
        composite.encodeStringElement(descriptor,11, value.name)
        composite.encodeNullableSerializableElement(descriptor,12, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor,13, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor,14, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor,15, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor,16, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor,17, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor,18, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Reads elements in whatever order the format gives, storing each one in a nullable local and
     * setting its bit. If a key is delivered twice, the later value overwrites the local and the
     * bit stays set.
     */
    override fun deserialize(decoder: Decoder): EventDetailsView {
        // Bit i is set once element i has been decoded
        var bitField0 = 0
        // Each local starts at null, so after the loop a null cannot tell an absent element from
        // an explicit null; bitField0 is what records presence.
        var eventId: String? = null
        var eventType: String? = null
        var tournamentName: String? = null
        var sport: String? = null
        var sportId: String? = null
        var teamHomeName: String? = null
        var teamAwayName: String? = null
        var scheduled: String? = null
        var oddsHome: String? = null
        var oddsDraw: String? = null
        var oddsAway: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        val composite = decoder.beginStructure(descriptor)
        decode@ while (true) {
            // Any index the descriptor does not define, meaning anything outside 0..18 other than
            // DECODE_DONE, raises UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@decode
                0 -> {
                    eventId = composite.decodeStringElement(descriptor,0)
                    bitField0 = bitField0 or 0x1
                }
                1 -> {
                    eventType = composite.decodeStringElement(descriptor,1)
                    bitField0 = bitField0 or 0x2
                }
                2 -> {
                    tournamentName = composite.decodeStringElement(descriptor,2)
                    bitField0 = bitField0 or 0x4
                }
                3 -> {
                    sport = composite.decodeStringElement(descriptor,3)
                    bitField0 = bitField0 or 0x8
                }
                4 -> {
                    sportId = composite.decodeStringElement(descriptor,4)
                    bitField0 = bitField0 or 0x10
                }
                5 -> {
                    teamHomeName = composite.decodeStringElement(descriptor,5)
                    bitField0 = bitField0 or 0x20
                }
                6 -> {
                    teamAwayName = composite.decodeStringElement(descriptor,6)
                    bitField0 = bitField0 or 0x40
                }
                7 -> {
                    scheduled = composite.decodeStringElement(descriptor,7)
                    bitField0 = bitField0 or 0x80
                }
                8 -> {
                    oddsHome = composite.decodeStringElement(descriptor,8)
                    bitField0 = bitField0 or 0x100
                }
                9 -> {
                    oddsDraw = composite.decodeStringElement(descriptor,9)
                    bitField0 = bitField0 or 0x200
                }
                10 -> {
                    oddsAway = composite.decodeStringElement(descriptor,10)
                    bitField0 = bitField0 or 0x400
                }
                11 -> {
                    // Bit values double with each index: index 11 sets 0x800, which is 1 shl 11.
                    name = composite.decodeStringElement(descriptor,11)
                    bitField0 = bitField0 or 0x800
                }
                12 -> {
                    // Nullable elements use decodeNullableSerializableElement, so an explicit null
                    // is accepted, still sets the bit and counts as present.
                    action = composite.decodeNullableSerializableElement(descriptor,12, String.serializer(), action)
                    bitField0 = bitField0 or 0x1000
                }
                13 -> {
                    category = composite.decodeNullableSerializableElement(descriptor,13, String.serializer(), category)
                    bitField0 = bitField0 or 0x2000
                }
                14 -> {
                    label = composite.decodeNullableSerializableElement(descriptor,14, String.serializer(), label)
                    bitField0 = bitField0 or 0x4000
                }
                15 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor,15, String.serializer(), destinations)
                    bitField0 = bitField0 or 0x8000
                }
                16 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor,16, String.serializer(), applicablePlatforms)
                    bitField0 = bitField0 or 0x10000
                }
                17 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor,17, Boolean.serializer(), conversion)
                    bitField0 = bitField0 or 0x20000
                }
                18 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor,18, String.serializer(), owner)
                    bitField0 = bitField0 or 0x40000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // 0x7ffff is the nineteen low bits. If sportId (index 4, bit 0x10) never arrived,
        // bitField0 ends as 0x7ffef, the comparison fails, and throwMissingFieldException names
        // the absent key from the descriptor. The check runs after endStructure, once the whole
        // structure has been read.
        if ((bitField0 and 0x7ffff) != 0x7ffff) throwMissingFieldException(bitField0, 0x7ffff, descriptor)
        // The twelve !! assertions cannot fail after the mask check, because each of those bits is
        // set only after decodeStringElement returns a non-null String.
        return EventDetailsView(
            eventId = eventId!!,
            eventType = eventType!!,
            tournamentName = tournamentName!!,
            sport = sport!!,
            sportId = sportId!!,
            teamHomeName = teamHomeName!!,
            teamAwayName = teamAwayName!!,
            scheduled = scheduled!!,
            oddsHome = oddsHome!!,
            oddsDraw = oddsDraw!!,
            oddsAway = oddsAway!!,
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

    /**
     * Lists the element serializers by index: twelve plain String serializers followed by seven
     * nullable ones, matching the descriptor and the calls in serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)
    }
}
