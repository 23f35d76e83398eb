/*
 * Converts a MebBannerClickEvent to and from any kotlinx.serialization format as eleven named
 * elements: two Ints, two Strings and seven nullable values. The descriptor fixes each element's
 * serial name and index. serialize, childSerializers and deserialize all address elements by those
 * same indices, so the four lists must stay in the same order. Serialization writes every element
 * in index order. Deserialization accepts elements in any order, records each one it sees as a bit
 * in an Int mask, and fails unless every bit is set before it builds the event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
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

/**
 * Serializes and deserializes [MebBannerClickEvent]. Every element is required, including the nullable ones.
 */
@OptIn(InternalSerializationApi::class)
object MebBannerClickSerializer : GeneratedSerializer<MebBannerClickEvent> {
    /**
     * The position of each element here is the index used everywhere else in this object. The
     * serial names are the keys a format reads and writes, so their exact spelling, including the
     * capital L in "Location", must match the input. No element is marked optional, which matches
     * deserialize rejecting any absent element.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBBannerClick",
        ) {
            element<Int>("competition_count")
            element<Int>("match_count")
            element<String>("Location")
            element<String>("name")
            // From here on the descriptors are nullable, so an explicit null is a valid value for
            // these elements, and when decoding it still counts as present.
            element<String?>("action")
            element<String?>("category")
            element<String?>("label")
            element<String?>("destinations")
            element<String?>("applicable_platforms")
            element<Boolean?>("conversion")
            element<String?>("owner")
        }

    /**
     * Writes all eleven elements in descriptor order between beginStructure and endStructure. The
     * format needs endStructure after the last element to close the structure. Null values go
     * through encodeNullableSerializableElement instead of being skipped, so the format decides
     * how a null appears in the output.
     */
    override fun serialize(
        encoder: Encoder,
        value: MebBannerClickEvent,
    ) {
        val serialDesc = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        output.encodeIntElement(serialDesc, index = 0, value.competitionCount)
        output.encodeIntElement(serialDesc, index = 1, value.matchCount)
        output.encodeStringElement(serialDesc, index = 2, value.location)
        output.encodeStringElement(serialDesc, index = 3, value.name)
        output.encodeNullableSerializableElement(serialDesc, index = 4, String.serializer(), value.action)
        output.encodeNullableSerializableElement(serialDesc, index = 5, String.serializer(), value.category)
        output.encodeNullableSerializableElement(serialDesc, index = 6, String.serializer(), value.label)
        output.encodeNullableSerializableElement(serialDesc, index = 7, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(serialDesc, index = 8, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(serialDesc, index = 9, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(serialDesc, index = 10, String.serializer(), value.owner)
        output.endStructure(serialDesc)
    }

    /**
     * Gives one serializer per element in descriptor index order, wrapped in .nullable exactly
     * where the descriptor declares a nullable type. A change in position or nullability here
     * would describe the elements differently from how serialize and deserialize handle them.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer(),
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

    /**
     * Reads elements in whatever order the decoder reports them, storing each in a local and
     * setting bit (1 shl index) in bitMask0. After the structure ends it tests the bits from index
     * 0 upward and throws MissingFieldException for the first one unset, naming the element by its
     * serial name. For example, input lacking only "action" and "owner" gives a mask of 2047 - 16
     * - 1024 = 1007, so the test for 16 throws for "action" before "owner" is reached.
     */
    override fun deserialize(decoder: Decoder): MebBannerClickEvent {
        val serialDesc = descriptor
        var index: Int
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)
        // Bit i is set once element i has been decoded. A complete input sets bits 0 through 10,
        // which gives 2047, and the final mask is handed to the event as seen.
        var bitMask0 = 0
        // The 0 is only a placeholder: a count reaches the event only after its bit confirms it
        // was decoded, so a missing count can never surface as 0.
        var competitionCount: Int = 0
        var matchCount: Int = 0
        // The two non-null Strings start as null so that an unassigned value stays
        // distinguishable; the !! at construction relies on the bit checks having passed first.
        var location: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        while (true) {
            // Each call returns the index of the next element or DECODE_DONE, so the loop ends
            // only on DECODE_DONE or an exception.
            index = input.decodeElementIndex(serialDesc)

            // Indices 0 to 10 match the descriptor, and any other index falls to the else branch,
            // which throws UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // If a format reports the same element twice, the later value overwrites the
                    // earlier one and the bit simply stays set.
                    competitionCount = input.decodeIntElement(serialDesc, index = 0)
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_0001
                }

                1 -> {
                    matchCount = input.decodeIntElement(serialDesc, index = 1)
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_0010
                }

                2 -> {
                    location = input.decodeStringElement(serialDesc, index = 2)
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_0100
                }

                3 -> {
                    name = input.decodeStringElement(serialDesc, index = 3)
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_1000
                }

                4 -> {
                    // The current local is passed as the previous value. An explicit null in the
                    // input is stored as null and still sets bit 4, so only an element that is
                    // absent altogether fails the later check.
                    action =
                        input.decodeNullableSerializableElement(
                            serialDesc,
                            index = 4,
                            String.serializer(),
                            action,
                        )
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0001_0000
                }

                5 -> {
                    category =
                        input.decodeNullableSerializableElement(
                            serialDesc,
                            index = 5,
                            String.serializer(),
                            category,
                        )
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0010_0000
                }

                6 -> {
                    label =
                        input.decodeNullableSerializableElement(
                            serialDesc,
                            index = 6,
                            String.serializer(),
                            label,
                        )
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0100_0000
                }

                7 -> {
                    destinations =
                        input.decodeNullableSerializableElement(
                            serialDesc,
                            index = 7,
                            String.serializer(),
                            destinations,
                        )
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_1000_0000
                }

                8 -> {
                    applicablePlatforms =
                        input.decodeNullableSerializableElement(
                            serialDesc,
                            index = 8,
                            String.serializer(),
                            applicablePlatforms,
                        )
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0001_0000_0000
                }

                9 -> {
                    conversion =
                        input.decodeNullableSerializableElement(
                            serialDesc,
                            index = 9,
                            Boolean.serializer(),
                            conversion,
                        )
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0010_0000_0000
                }

                10 -> {
                    owner =
                        input.decodeNullableSerializableElement(
                            serialDesc,
                            index = 10,
                            String.serializer(),
                            owner,
                        )
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0100_0000_0000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the presence checks, so the decoder has consumed the whole
        // structure even when a MissingFieldException follows.
        input.endStructure(serialDesc)
        // Because the checks run in index order, when several elements are missing the exception
        // names the one with the lowest index.
        if ((1 and bitMask0) == 0) throw MissingFieldException("competition_count", serialDesc.serialName)
        if ((2 and bitMask0) == 0) throw MissingFieldException("match_count", serialDesc.serialName)
        if ((4 and bitMask0) == 0) throw MissingFieldException("Location", serialDesc.serialName)
        if ((8 and bitMask0) == 0) throw MissingFieldException("name", serialDesc.serialName)
        if ((16 and bitMask0) == 0) throw MissingFieldException("action", serialDesc.serialName)
        if ((32 and bitMask0) == 0) throw MissingFieldException("category", serialDesc.serialName)
        if ((64 and bitMask0) == 0) throw MissingFieldException("label", serialDesc.serialName)
        if ((128 and bitMask0) == 0) throw MissingFieldException("destinations", serialDesc.serialName)
        if ((256 and bitMask0) == 0) throw MissingFieldException("applicable_platforms", serialDesc.serialName)
        if ((512 and bitMask0) == 0) throw MissingFieldException("conversion", serialDesc.serialName)
        if ((1024 and bitMask0) == 0) throw MissingFieldException("owner", serialDesc.serialName)
        // location and name cannot be null here, since bits 4 and 8 were checked above. Nullable
        // elements are passed exactly as decoded, possibly null.
        return MebBannerClickEvent(
            seen = bitMask0,
            competitionCount = competitionCount,
            matchCount = matchCount,
            location = location!!,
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
