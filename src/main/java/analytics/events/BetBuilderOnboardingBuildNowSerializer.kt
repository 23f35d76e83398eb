// UnknownFieldException is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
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

/**
 * Maps BetBuilderOnboardingBuildNow to a structure of twelve elements. Index 0 to 11 links the
 * descriptor, childSerializers, serialize and deserialize, so adding, removing or reordering a
 * field means changing all four the same way, plus the bit masks in deserialize.
 */
@OptIn(InternalSerializationApi::class)
object BetBuilderOnboardingBuildNowSerializer : GeneratedSerializer<BetBuilderOnboardingBuildNow> {
    /**
     * The element count 12 must equal the number of addElement calls below. Each element is added
     * with optional set to false, so a format may not leave any element out on decode. Wire names
     * are snake_case, such as applicable_platforms for applicablePlatforms.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderOnboardingBuildNow",this,12).apply {
        // match_id sits at index 0 here, so matchId, not sportId, is the first value written and
        // read.
        addElement("match_id",false)
        addElement("sport_id",false)
        addElement("tournament_id",false)
        addElement("status",false)
        addElement("name",false)
        addElement("action",false)
        addElement("category",false)
        addElement("label",false)
        addElement("destinations",false)
        addElement("applicable_platforms",false)
        addElement("conversion",false)
        addElement("owner",false)
    }

    /**
     * Lists each element's serializer by index. Indices 0 to 4 are plain strings, 5 to 9 are
     * nullable strings, 10 is a nullable Boolean and 11 is a nullable String. It must agree with
     * the serializers used in serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
     * Writes all twelve elements in index order inside one structure. The five required strings
     * use encodeStringElement. The seven nullable values go through
     * encodeNullableSerializableElement with the non-null String or Boolean serializer, and the
     * format decides how a null is written.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderOnboardingBuildNow): Unit = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.matchId)
        encodeStringElement(descriptor, 1, value.sportId)
        encodeStringElement(descriptor, 2, value.tournamentId)
        encodeStringElement(descriptor, 3, value.status)
        encodeStringElement(descriptor, 4, value.name)
        encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.action)
        encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.category)
        encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.label)
        encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.destinations)
        encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.applicablePlatforms)
        // conversion is the only element that is not a String, so it uses Boolean.serializer() to
        // match index 10 of childSerializers.
        encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.conversion)
        encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.owner)
    }

    /**
     * Reads elements in whatever order the decoder supplies them into nullable locals. Each index
     * read sets one bit in seen. After the loop, the mask is checked against the full set before
     * the object is built.
     */
    override fun deserialize(decoder: Decoder): BetBuilderOnboardingBuildNow {
        // Each local starts as null, so a required string that never arrives stays null and is
        // caught after the loop.
        var matchId: String? = null
        var sportId: String? = null
        var tournamentId: String? = null
        var status: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit i is set once element i has been read. With twelve elements the full mask is bits 0
        // to 11, which is 0xfff. If owner at index 11 never arrives, seen ends at 0xfff minus
        // 0x800, which is 0x7ff, and the check after the loop throws.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                // decodeElementIndex returns the next index present in the input, not necessarily
                // in order. If an index comes twice, the later value overwrites the earlier one
                // and the bit is simply set again.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        matchId = decodeStringElement(descriptor, 0)
                        // Each case ORs in 1 shl index, so index 0 sets 0x1, index 4 sets 0x10 and
                        // index 11 sets 0x800.
                        seen = seen or 0x1
                    }
                    1 -> {
                        sportId = decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        tournamentId = decodeStringElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        status = decodeStringElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        name = decodeStringElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        // The current value of action is passed as the previous value. For a
                        // String element the decoded value simply replaces it, and an explicit
                        // null in the input still counts as seen.
                        action = decodeNullableSerializableElement(descriptor, 5, String.serializer(), action)
                        seen = seen or 0x20
                    }
                    6 -> {
                        category = decodeNullableSerializableElement(descriptor, 6, String.serializer(), category)
                        seen = seen or 0x40
                    }
                    7 -> {
                        label = decodeNullableSerializableElement(descriptor, 7, String.serializer(), label)
                        seen = seen or 0x80
                    }
                    8 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 8, String.serializer(), destinations)
                        seen = seen or 0x100
                    }
                    9 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 9, String.serializer(), applicablePlatforms)
                        seen = seen or 0x200
                    }
                    10 -> {
                        // Index 10 is decoded with the Boolean serializer, matching how it was
                        // encoded.
                        conversion = decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), conversion)
                        seen = seen or 0x400
                    }
                    11 -> {
                        owner = decodeNullableSerializableElement(descriptor, 11, String.serializer(), owner)
                        seen = seen or 0x800
                    }
                    // DECODE_DONE ends the loop. Any index outside 0 to 11 raises
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Every element is required, the nullable ones too
        if (seen != 0xfff) throwMissingFieldException(seen, 0xfff, descriptor)

        // The elvis throws turn the five required String locals into non-null constructor
        // arguments and name the element by its serial name. The seven nullable locals pass
        // through as decoded, null included.
        return BetBuilderOnboardingBuildNow(
            matchId = matchId ?: throw MissingFieldException(descriptor.getElementName(0),descriptor.serialName),
            sportId = sportId ?: throw MissingFieldException(descriptor.getElementName(1),descriptor.serialName),
            tournamentId = tournamentId ?: throw MissingFieldException(descriptor.getElementName(2),descriptor.serialName),
            status = status ?: throw MissingFieldException(descriptor.getElementName(3),descriptor.serialName),
            name = name ?: throw MissingFieldException(descriptor.getElementName(4),descriptor.serialName),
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
