/*
 * Hand-written kotlinx.serialization serializer for BetBuilderBetslipEventAdd, implementing
 * GeneratedSerializer so it exposes its element serializers as well as encoding and decoding. The
 * descriptor fixes sixteen elements, and the element index is the single contract shared by
 * childSerializers, serialize and deserialize, so all four lists must stay in the same order.
 * Encoding writes every element in index order. Decoding accepts elements in any order, records
 * which ones arrived in a bitmask, and rejects input unless all sixteen are present. It then
 * builds the event, handing that mask to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object BetBuilderBetslipEventAddSerializer : GeneratedSerializer<BetBuilderBetslipEventAdd> {
    /**
     * The serial names here, not the Kotlin property names, are what formats read and write, so
     * "Pick" and "Odd" are matched with exactly this capitalisation. Indices 0 to 8 are non-null
     * and 9 to 15 are nullable. None is marked optional, which is why decoding treats every one as
     * required.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderBetslipEventAdd") {
            element<String>("match_id")
            element<String>("sport_id")
            element<String>("tournament_id")
            element<String>("status")
            element<String>("condition")
            element<String>("Pick")
            element<String>("Odd")
            element<Int>("number_of_legs")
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
     * Returns one serializer per descriptor element, in the same index order. Nullable elements
     * are wrapped with .nullable, so index 14 is a nullable Boolean and index 7 is a plain Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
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
     * Non-null strings and the Int use the primitive encode calls. Each nullable element goes
     * through encodeNullableSerializableElement with its base serializer, so the format decides
     * how to write null. The call order matches descriptor order.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderBetslipEventAdd) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.matchId)
            encodeStringElement(descriptor, 1, value.sportId)
            encodeStringElement(descriptor, 2, value.tournamentId)
            encodeStringElement(descriptor, 3, value.status)
            encodeStringElement(descriptor, 4, value.condition)
            encodeStringElement(descriptor, 5, value.pick)
            encodeStringElement(descriptor, 6, value.odd)
            encodeIntElement(descriptor, 7, value.numberOfLegs)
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
     * Collects each element into a nullable local, checks completeness, then builds the event. A
     * repeated index simply overwrites the earlier local value, and its bit in the mask is already
     * set.
     */
    override fun deserialize(decoder: Decoder): BetBuilderBetslipEventAdd {
        return decoder.decodeStructure(descriptor) {
            var matchId: String? = null
            var sportId: String? = null
            var tournamentId: String? = null
            var status: String? = null
            var condition: String? = null
            var pick: String? = null
            var odd: String? = null
            var numberOfLegs: Int? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // Bit i is set once element i has been read.
            var seen = 0

            // decodeElementIndex returns DECODE_DONE at the end of the structure. Any other index
            // outside 0 to 15, such as CompositeDecoder.UNKNOWN_NAME, reaches the else branch and
            // throws UnknownFieldException.
            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> matchId = decodeStringElement(descriptor, 0)
                    1 -> sportId = decodeStringElement(descriptor, 1)
                    2 -> tournamentId = decodeStringElement(descriptor, 2)
                    3 -> status = decodeStringElement(descriptor, 3)
                    4 -> condition = decodeStringElement(descriptor, 4)
                    5 -> pick = decodeStringElement(descriptor, 5)
                    6 -> odd = decodeStringElement(descriptor, 6)
                    7 -> numberOfLegs = decodeIntElement(descriptor, 7)
                    8 -> name = decodeStringElement(descriptor, 8)
                    9 -> action = decodeNullableSerializableElement(descriptor, 9, String.serializer(), action)
                    10 -> category = decodeNullableSerializableElement(descriptor, 10, String.serializer(), category)
                    11 -> label = decodeNullableSerializableElement(descriptor, 11, String.serializer(), label)
                    12 -> destinations = decodeNullableSerializableElement(descriptor, 12, String.serializer(), destinations)
                    13 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 13, String.serializer(), applicablePlatforms)
                    14 -> conversion = decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), conversion)
                    15 -> owner = decodeNullableSerializableElement(descriptor, 15, String.serializer(), owner)
                    else -> throw UnknownFieldException(index)
                }
                // Marks element index as read. Sixteen elements fit in an Int, and a complete
                // input leaves seen at 0xFFFF (65535). DECODE_DONE breaks out of the loop before
                // this line runs, so the negative index is never shifted.
                seen = seen or (1 shl index)
            }

            // Every element is required, nullable ones included.
            val missing = (0 until descriptor.elementsCount).filter { (seen and (1 shl it)) == 0 }
            // Example: if only owner (index 15) is absent, seen is 0x7FFF and missing is [15]. The
            // exception then lists ["owner"] together with the descriptor's serial name.
            if (missing.isNotEmpty()) {
                throw MissingFieldException(missing.map { descriptor.getElementName(it) }, descriptor.serialName)
            }

            // The elvis throws convert the nullable locals for non-null properties into non-null
            // values. Nullable properties pass through as decoded, null included. The seen mask is
            // forwarded so the constructed event carries which elements were read.
            BetBuilderBetslipEventAdd(
                seen = seen,
                matchId = matchId ?: throw SerializationException("match_id property was not set"),
                sportId = sportId ?: throw SerializationException("sport_id property was not set"),
                tournamentId = tournamentId ?: throw SerializationException("tournament_id property was not set"),
                status = status ?: throw SerializationException("status property was not set"),
                condition = condition ?: throw SerializationException("condition property was not set"),
                pick = pick ?: throw SerializationException("Pick property was not set"),
                odd = odd ?: throw SerializationException("Odd property was not set"),
                numberOfLegs = numberOfLegs ?: throw SerializationException("number_of_legs property was not set"),
                name = name ?: throw SerializationException("name property was not set"),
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
