/*
 * Converts StatsOpen values to and from any kotlinx.serialization format. The descriptor fixes 24
 * elements by index and serial name. serialize, childSerializers and deserialize all address those
 * elements by the same indices, so adding, removing or moving a property means changing all four
 * places together. Encoding writes every element in index order, while decoding accepts them in
 * any order, tracks each one seen in a bit mask and rejects the input unless all 24 arrived. Only
 * name is non-nullable, yet every nullable property must still appear in the input, even if only
 * as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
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
 * The opt-in covers the internal and experimental library APIs this object implements and builds
 * on. The file-level suppressions let the file reference library declarations that are not
 * otherwise visible to it, such as throwMissingFieldException.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object StatsOpenSerializer : GeneratedSerializer<StatsOpen> {
    /**
     * The count 24 passed here must equal the number of addElement calls, which assign indices 0
     * to 23 in call order, so each call's position is that element's index everywhere else in this
     * object. The serializer passed alongside lets the descriptor obtain element types from
     * childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.StatsOpen", StatsOpenSerializer, 24).apply {
            // Keys are snake_case while the Kotlin properties are camelCase, and the mapping
            // between them lives only in these strings. Every element is marked non-optional,
            // nullable ones included, which agrees with the mask check in deserialize that rejects
            // any absent key.
            addElement("screen_name", isOptional = false)
            addElement("sport_id", isOptional = false)
            addElement("player_id", isOptional = false)
            addElement("team_id", isOptional = false)
            addElement("competition_id", isOptional = false)
            addElement("match_id", isOptional = false)
            addElement("category_id", isOptional = false)
            addElement("match_status", isOptional = false)
            addElement("competition_status", isOptional = false)
            addElement("home_team_id", isOptional = false)
            addElement("away_team_id", isOptional = false)
            addElement("season_id", isOptional = false)
            addElement("stat_id", isOptional = false)
            addElement("filter_value", isOptional = false)
            addElement("lineup_state", isOptional = false)
            addElement("statistics", isOptional = false)
            // Index 16 is the only element whose property cannot be null; the other 23 all accept
            // null.
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            // Index 22 is the only Boolean element; every other element is a String.
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Writes all 24 elements strictly in index order between beginStructure and endStructure. No
     * element is skipped here for being null; a null property is handed to the encoder as null
     * under its key.
     */
    override fun serialize(encoder: Encoder, value: StatsOpen) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // The plain String serializer is passed, and encodeNullableSerializableElement itself
        // handles the null case, so the same pattern serves every nullable String element.
        output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), value.screenName)
        output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.sportId)
        output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), value.playerId)
        output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), value.teamId)
        output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.competitionId)
        output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), value.matchId)
        output.encodeNullableSerializableElement(serialDesc, 6, String.serializer(), value.categoryId)
        output.encodeNullableSerializableElement(serialDesc, 7, String.serializer(), value.matchStatus)
        output.encodeNullableSerializableElement(serialDesc, 8, String.serializer(), value.competitionStatus)
        output.encodeNullableSerializableElement(serialDesc, 9, String.serializer(), value.homeTeamId)
        output.encodeNullableSerializableElement(serialDesc, 10, String.serializer(), value.awayTeamId)
        output.encodeNullableSerializableElement(serialDesc, 11, String.serializer(), value.seasonId)
        output.encodeNullableSerializableElement(serialDesc, 12, String.serializer(), value.statId)
        output.encodeNullableSerializableElement(serialDesc, 13, String.serializer(), value.filterValue)
        output.encodeNullableSerializableElement(serialDesc, 14, String.serializer(), value.lineupState)
        output.encodeNullableSerializableElement(serialDesc, 15, String.serializer(), value.statistics)
        // name goes through encodeStringElement because its type is non-null, and its index 16
        // must stay equal to its position in the descriptor.
        output.encodeStringElement(serialDesc, 16, value.name)
        output.encodeNullableSerializableElement(serialDesc, 17, String.serializer(), value.action)
        output.encodeNullableSerializableElement(serialDesc, 18, String.serializer(), value.category)
        output.encodeNullableSerializableElement(serialDesc, 19, String.serializer(), value.label)
        output.encodeNullableSerializableElement(serialDesc, 20, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(serialDesc, 21, String.serializer(), value.applicablePlatforms)
        // conversion is encoded with the Boolean serializer, matching the Boolean entry at
        // position 22 of childSerializers.
        output.encodeNullableSerializableElement(serialDesc, 22, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(serialDesc, 23, String.serializer(), value.owner)
        // endStructure closes what beginStructure opened, letting the format finish the object for
        // this event.
        output.endStructure(serialDesc)
    }

    /**
     * Lists one serializer per element in descriptor index order, so the array must hold exactly
     * 24 entries. Nullability is marked per entry: position 16 is the bare String serializer for
     * name and position 22 the nullable Boolean one for conversion, while all the others are
     * nullable String serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable
        )
    }

    /**
     * Reads elements in whatever order the decoder reports them, stores each into a local and sets
     * bit n of seenMask for index n. It builds a StatsOpen only after confirming that all 24 bits
     * are set. Every local starts as null, so a null left after the loop cannot by itself tell an
     * explicit null from an absent key; the mask is what separates the two.
     */
    override fun deserialize(decoder: Decoder): StatsOpen {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        var screenName: String? = null
        var sportId: String? = null
        var playerId: String? = null
        var teamId: String? = null
        var competitionId: String? = null
        var matchId: String? = null
        var categoryId: String? = null
        var matchStatus: String? = null
        var competitionStatus: String? = null
        var homeTeamId: String? = null
        var awayTeamId: String? = null
        var seasonId: String? = null
        var statId: String? = null
        var filterValue: String? = null
        var lineupState: String? = null
        var statistics: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Holds one bit per element index in an Int, so bits 0 to 23 are used here and an Int has
        // room for at most 32 elements.
        var seenMask = 0
        var done = false

        // Runs until the decoder reports DECODE_DONE. A repeated key simply overwrites the earlier
        // value, and its bit, already set, stays set.
        while (!done) {
            // The decoder maps each incoming key to its descriptor index, so the input's key order
            // need not match the addElement order.
            val index = input.decodeElementIndex(serialDesc)
            when (index) {
                0 -> {
                    // The value read so far is passed as the previous value, for the decoder to
                    // use if the same element comes again. An explicit null in the input still
                    // sets bit 0, so a key present with null counts as seen.
                    screenName = input.decodeNullableSerializableElement(serialDesc, 0, String.serializer(), screenName)
                    seenMask = seenMask or (1 shl 0)
                }
                1 -> {
                    sportId = input.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), sportId)
                    seenMask = seenMask or (1 shl 1)
                }
                2 -> {
                    playerId = input.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), playerId)
                    seenMask = seenMask or (1 shl 2)
                }
                3 -> {
                    teamId = input.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), teamId)
                    seenMask = seenMask or (1 shl 3)
                }
                4 -> {
                    competitionId = input.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), competitionId)
                    seenMask = seenMask or (1 shl 4)
                }
                5 -> {
                    matchId = input.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), matchId)
                    seenMask = seenMask or (1 shl 5)
                }
                6 -> {
                    categoryId = input.decodeNullableSerializableElement(serialDesc, 6, String.serializer(), categoryId)
                    seenMask = seenMask or (1 shl 6)
                }
                7 -> {
                    matchStatus = input.decodeNullableSerializableElement(serialDesc, 7, String.serializer(), matchStatus)
                    seenMask = seenMask or (1 shl 7)
                }
                8 -> {
                    competitionStatus = input.decodeNullableSerializableElement(serialDesc, 8, String.serializer(), competitionStatus)
                    seenMask = seenMask or (1 shl 8)
                }
                9 -> {
                    homeTeamId = input.decodeNullableSerializableElement(serialDesc, 9, String.serializer(), homeTeamId)
                    seenMask = seenMask or (1 shl 9)
                }
                10 -> {
                    awayTeamId = input.decodeNullableSerializableElement(serialDesc, 10, String.serializer(), awayTeamId)
                    seenMask = seenMask or (1 shl 10)
                }
                11 -> {
                    seasonId = input.decodeNullableSerializableElement(serialDesc, 11, String.serializer(), seasonId)
                    seenMask = seenMask or (1 shl 11)
                }
                12 -> {
                    statId = input.decodeNullableSerializableElement(serialDesc, 12, String.serializer(), statId)
                    seenMask = seenMask or (1 shl 12)
                }
                13 -> {
                    filterValue = input.decodeNullableSerializableElement(serialDesc, 13, String.serializer(), filterValue)
                    seenMask = seenMask or (1 shl 13)
                }
                14 -> {
                    lineupState = input.decodeNullableSerializableElement(serialDesc, 14, String.serializer(), lineupState)
                    seenMask = seenMask or (1 shl 14)
                }
                15 -> {
                    statistics = input.decodeNullableSerializableElement(serialDesc, 15, String.serializer(), statistics)
                    seenMask = seenMask or (1 shl 15)
                }
                16 -> {
                    // decodeStringElement yields a non-null String, so whenever bit 16 is set,
                    // name holds a real value.
                    name = input.decodeStringElement(serialDesc, 16)
                    seenMask = seenMask or (1 shl 16)
                }
                17 -> {
                    action = input.decodeNullableSerializableElement(serialDesc, 17, String.serializer(), action)
                    seenMask = seenMask or (1 shl 17)
                }
                18 -> {
                    category = input.decodeNullableSerializableElement(serialDesc, 18, String.serializer(), category)
                    seenMask = seenMask or (1 shl 18)
                }
                19 -> {
                    label = input.decodeNullableSerializableElement(serialDesc, 19, String.serializer(), label)
                    seenMask = seenMask or (1 shl 19)
                }
                20 -> {
                    destinations = input.decodeNullableSerializableElement(serialDesc, 20, String.serializer(), destinations)
                    seenMask = seenMask or (1 shl 20)
                }
                21 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(serialDesc, 21, String.serializer(), applicablePlatforms)
                    seenMask = seenMask or (1 shl 21)
                }
                22 -> {
                    // conversion is the only element decoded with the Boolean serializer.
                    conversion = input.decodeNullableSerializableElement(serialDesc, 22, Boolean.serializer(), conversion)
                    seenMask = seenMask or (1 shl 22)
                }
                23 -> {
                    owner = input.decodeNullableSerializableElement(serialDesc, 23, String.serializer(), owner)
                    seenMask = seenMask or (1 shl 23)
                }
                // DECODE_DONE ends the loop, and any index outside 0 to 23 raises
                // UnknownFieldException carrying that index.
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the completeness check, so the whole object has been read
        // even when the result is then rejected.
        input.endStructure(serialDesc)
        // All 24 elements are required
        if ((seenMask and 0xFFFFFF) != 0xFFFFFF) {
            // 0xFFFFFF sets the low 24 bits, one per element. For example, input lacking only
            // owner leaves bit 23 clear, so seenMask is 0x7FFFFF. The comparison then fails and
            // this call throws, passing both masks and the descriptor so the missing element can
            // be named.
            throwMissingFieldException(seenMask, 0xFFFFFF, serialDesc)
        }
        // name!! cannot throw here: the mask check passed, so bit 16 is set, and that bit is only
        // set right after a non-null String was assigned to name.
        return StatsOpen(
            screenName = screenName,
            sportId = sportId,
            playerId = playerId,
            teamId = teamId,
            competitionId = competitionId,
            matchId = matchId,
            categoryId = categoryId,
            matchStatus = matchStatus,
            competitionStatus = competitionStatus,
            homeTeamId = homeTeamId,
            awayTeamId = awayTeamId,
            seasonId = seasonId,
            statId = statId,
            filterValue = filterValue,
            lineupState = lineupState,
            statistics = statistics,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner
        )
    }
}
