/*
 * Converts a BetBuilderEventCardLabel to and from any kotlinx.serialization format as a structure
 * of thirteen elements with fixed indices 0 to 12. The descriptor gives each index its serial name
 * and type, serialize writes every element by index, and childSerializers supplies one serializer
 * per index in that same order. deserialize accepts elements in whatever order the decoder
 * delivers them and records each index it sees as one bit of an Int mask. After the structure
 * closes, it refuses any input whose mask lacks a bit, so the nullable elements must be present
 * too, if only as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object BetBuilderEventCardLabelSerializer : GeneratedSerializer<BetBuilderEventCardLabel> {
    /**
     * Each element call takes the next index, so location is 0 and owner is 12. serialize,
     * childSerializers and deserialize hard-code those indices, so reordering or inserting a line
     * here shifts every one of them. Encoded keys are these strings, such as sport_id, not the
     * camelCase property names.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderEventCardLabel") {
        element<String>("location")
        element<String>("sport_id")
        element<String>("tournament_id")
        element<String>("match_id")
        element<String>("status")
        element<String>("name")
        // Declared nullable but not optional: the decoder still has to see this key, and only its
        // value may be null.
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }

    /**
     * Writes all thirteen elements in index order on every call; a null nullable property is
     * handed to the format as null rather than skipped here.
     */
    override fun serialize(encoder: Encoder, `value`: BetBuilderEventCardLabel): Unit {
        val tmpdescriptor: SerialDescriptor = this.descriptor
        // Must be matched by the endStructure call at the end; the format uses the pair to open
        // and close the encoded object.
        val tmpcomposite: CompositeEncoder = encoder.beginStructure(tmpdescriptor)
        tmpcomposite.encodeStringElement(tmpdescriptor, 0, `value`.location)
        tmpcomposite.encodeStringElement(tmpdescriptor, 1, `value`.sportId)
        tmpcomposite.encodeStringElement(tmpdescriptor, 2, `value`.tournamentId)
        tmpcomposite.encodeStringElement(tmpdescriptor, 3, `value`.matchId)
        tmpcomposite.encodeStringElement(tmpdescriptor, 4, `value`.status)
        tmpcomposite.encodeStringElement(tmpdescriptor, 5, `value`.name)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 6,
            String.serializer(), `value`.action)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 7,
            String.serializer(), `value`.category)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 8,
            String.serializer(), `value`.label)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 9,
            String.serializer(), `value`.destinations)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 10,
            String.serializer(), `value`.applicablePlatforms)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 11,
            Boolean.serializer(), `value`.conversion)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 12,
            String.serializer(), `value`.owner)
        tmpcomposite.endStructure(tmpdescriptor)
    }

    /**
     * One serializer per descriptor index, in the same order, with .nullable on exactly the
     * indices declared String? or Boolean? (6 to 12).
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
        String.serializer().nullable
    )

    /**
     * Every property local starts as null so values can arrive in any order; the required ones are
     * unwrapped with !! only after the mask check proves they were read.
     */
    override fun deserialize(decoder: Decoder): BetBuilderEventCardLabel {
        var location: String?
        var sportId: String?
        var tournamentId: String?
        var matchId: String?
        var status: String?
        var name: String?
        var action: String?
        var category: String?
        var label: String?
        var destinations: String?
        var applicablePlatforms: String?
        var conversion: Boolean?
        var owner: String?
        val tmpdescriptor: SerialDescriptor = this.descriptor
        val tmpres: CompositeDecoder = decoder.beginStructure(tmpdescriptor)
        var tmpcurrentIndex: Int = 0
        // Bit i is set once element i has been read. For input holding only location and name,
        // vdefault ends as 1 or 32, that is 0x21.
        var vdefault: Int = 0
        location = null
        sportId = null
        tournamentId = null
        matchId = null
        status = null
        name = null
        action = null
        category = null
        label = null
        destinations = null
        applicablePlatforms = null
        conversion = null
        owner = null
        var tmpisDone: Boolean = false
        while (!tmpisDone) {
            // Returns the index of the next element in input order, or DECODE_DONE once the
            // structure has no more; any other value outside 0 to 12 reaches the else branch and
            // throws UnknownFieldException.
            tmpcurrentIndex = tmpres.decodeElementIndex(tmpdescriptor)
            when (tmpcurrentIndex) {
                CompositeDecoder.DECODE_DONE -> tmpisDone = true
                0 -> {
                    location = tmpres.decodeStringElement(tmpdescriptor, 0)
                    vdefault = vdefault or 1
                }

                1 -> {
                    sportId = tmpres.decodeStringElement(tmpdescriptor, 1)
                    // Bit k marks index k (1 shl 1 is 2). If a key repeats, the later value
                    // overwrites the earlier one and the bit is simply set again.
                    vdefault = vdefault or (1 shl 1)
                }

                2 -> {
                    tournamentId = tmpres.decodeStringElement(tmpdescriptor, 2)
                    vdefault = vdefault or (1 shl 2)
                }

                3 -> {
                    matchId = tmpres.decodeStringElement(tmpdescriptor, 3)
                    vdefault = vdefault or (1 shl 3)
                }

                4 -> {
                    status = tmpres.decodeStringElement(tmpdescriptor, 4)
                    vdefault = vdefault or (1 shl 4)
                }

                5 -> {
                    name = tmpres.decodeStringElement(tmpdescriptor, 5)
                    vdefault = vdefault or (1 shl 5)
                }

                6 -> {
                    // The current value of action is passed as the previous value, so a repeated
                    // key hands the decoder what was read before.
                    action = tmpres.decodeNullableSerializableElement(tmpdescriptor, 6,
                        String.serializer(), action)
                    vdefault = vdefault or (1 shl 6)
                }

                7 -> {
                    category = tmpres.decodeNullableSerializableElement(tmpdescriptor, 7,
                        String.serializer(), category)
                    vdefault = vdefault or (1 shl 7)
                }

                8 -> {
                    label = tmpres.decodeNullableSerializableElement(tmpdescriptor, 8,
                        String.serializer(), label)
                    vdefault = vdefault or (1 shl 8)
                }

                9 -> {
                    destinations = tmpres.decodeNullableSerializableElement(tmpdescriptor, 9,
                        String.serializer(), destinations)
                    vdefault = vdefault or (1 shl 9)
                }

                10 -> {
                    applicablePlatforms = tmpres.decodeNullableSerializableElement(tmpdescriptor, 10,
                        String.serializer(), applicablePlatforms)
                    vdefault = vdefault or (1 shl 10)
                }

                11 -> {
                    conversion = tmpres.decodeNullableSerializableElement(tmpdescriptor, 11,
                        Boolean.serializer(), conversion)
                    vdefault = vdefault or (1 shl 11)
                }

                12 -> {
                    owner = tmpres.decodeNullableSerializableElement(tmpdescriptor, 12,
                        String.serializer(), owner)
                    vdefault = vdefault or (1 shl 12)
                }

                else -> throw UnknownFieldException(tmpcurrentIndex)
            }
        }
        tmpres.endStructure(tmpdescriptor)
        // Every element is required.
        if (0x1fff != (vdefault and 0x1fff)) {
            // Reached when any of the thirteen low bits of 0x1fff (8191) is clear; input without
            // owner, for instance, leaves vdefault at 0x0fff. The helper receives both masks to
            // name the missing elements and throws, so the constructor below runs only when every
            // element was read.
            throwMissingFieldException(vdefault, 0x1fff, tmpdescriptor)
        }
        // The six required strings are non-null here because decodeStringElement set them; the
        // seven nullable ones pass through and are null when the input held an explicit null.
        return BetBuilderEventCardLabel(
            location = location!!,
            sportId = sportId!!,
            tournamentId = tournamentId!!,
            matchId = matchId!!,
            status = status!!,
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
