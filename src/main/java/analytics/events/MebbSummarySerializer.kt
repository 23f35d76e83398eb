/*
 * Converts MEBBSummary to and from twelve indexed, named elements for kotlinx.serialization. The
 * file-level suppression lets it call library internals such as throwMissingFieldException. The
 * descriptor fixes each element's index and key. serialize writes the elements in that index
 * order, and childSerializers lists their serializers in the same order. deserialize accepts
 * elements in any order, records each index in a bitmask, and builds the object only once all
 * twelve have appeared. Adding, removing or reordering a property means changing the descriptor,
 * all three methods and the mask together.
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
 * A stateless singleton, so the descriptor is built once and shared by every encode and decode.
 */
@OptIn(InternalSerializationApi::class)
object MebbSummarySerializer : GeneratedSerializer<MEBBSummary> {
    /**
     * Indices follow the addElement order: 0 is match_count and 11 is owner. serialize,
     * childSerializers and the when branches in deserialize all rely on these numbers. The false
     * argument marks each element as non-optional. These names are the keys a format such as JSON
     * reads and writes, so they must match the data exactly, including case.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBSummary", this, 12).also { serialDescriptor ->
            serialDescriptor.addElement("match_count", false)
            serialDescriptor.addElement("match_with_odds_list", false)
            serialDescriptor.addElement("new_state", false)
            serialDescriptor.addElement("Odd", false)
            serialDescriptor.addElement("name", false)
            serialDescriptor.addElement("action", false)
            serialDescriptor.addElement("category", false)
            serialDescriptor.addElement("label", false)
            serialDescriptor.addElement("destinations", false)
            serialDescriptor.addElement("applicable_platforms", false)
            serialDescriptor.addElement("conversion", false)
            serialDescriptor.addElement("owner", false)
        }

    /**
     * Writes all twelve elements in index order. also hands back the composite encoder, so
     * endStructure runs on it after the block. Required properties use the typed encode calls.
     * Nullable ones go through encodeNullableSerializableElement with their base serializer, so a
     * null is passed on to the format.
     */
    override fun serialize(encoder: Encoder, value: MEBBSummary) {
        encoder.beginStructure(descriptor).also { compositeEncoder ->
            compositeEncoder.encodeIntElement(descriptor, 0, value.matchCount)
            compositeEncoder.encodeStringElement(descriptor, 1, value.matchWithOddsList)
            compositeEncoder.encodeStringElement(descriptor, 2, value.newState)
            compositeEncoder.encodeStringElement(descriptor, 3, value.odd)
            compositeEncoder.encodeStringElement(descriptor, 4, value.name)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.action)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.category)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.label)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.destinations)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.applicablePlatforms)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.conversion)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.owner)
        }.endStructure(descriptor)
    }

    /**
     * Lists the serializers by element index, in descriptor order. Element 0 is the only Int and
     * element 10 the only Boolean. Indices 5 through 11 are nullable, which matches the calls in
     * serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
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
    }

    override fun deserialize(decoder: Decoder): MEBBSummary {
        // matchCount starts at 0 rather than null. The mask check requires element 0, so this
        // starting value never reaches the result.
        var matchCount: Int? = 0
        var matchWithOddsList: String? = null
        var newState: String? = null
        var odd: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit i is set once element i has been read, so reading all twelve gives 0xfff.
        var seen = 0

        decoder.beginStructure(descriptor).also { compositeDecoder ->
            while (true) {
                // Yields the index of the next element in the order the format supplies, which
                // need not be descriptor order, or DECODE_DONE when none remain.
                val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
                // Remembers which elements were read for the required-element check
                if (decodeElementIndex >= 0) seen = seen or (1 shl decodeElementIndex)

                when (decodeElementIndex) {
                    // DECODE_DONE is negative, so it sets no bit before the loop ends.
                    CompositeDecoder.DECODE_DONE -> break

                    0 -> matchCount = compositeDecoder.decodeIntElement(descriptor, 0)
                    1 -> matchWithOddsList = compositeDecoder.decodeStringElement(descriptor, 1)
                    2 -> newState = compositeDecoder.decodeStringElement(descriptor, 2)
                    3 -> odd = compositeDecoder.decodeStringElement(descriptor, 3)
                    4 -> name = compositeDecoder.decodeStringElement(descriptor, 4)
                    // The value read so far is passed as the previous value. If a key appears
                    // twice, the assignment keeps the last one read.
                    5 -> action = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), action)
                    6 -> category = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), category)
                    7 -> label = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), label)
                    8 -> destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), destinations)
                    9 -> applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), applicablePlatforms)
                    10 -> conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), conversion)
                    11 -> owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), owner)

                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }.endStructure(descriptor)

        // Every element is required, nullable ones included
        if ((seen and 0xfff) != 0xfff) throwMissingFieldException(seen, 0xfff, descriptor)

        // Worked case: if owner is absent, seen masks to 0x7ff rather than 0xfff, so decoding
        // throws before reaching here. Past that check, each required local was assigned from a
        // non-null decode call, so none of the !! operators can throw.
        return MEBBSummary(
            matchCount = matchCount!!,
            matchWithOddsList = matchWithOddsList!!,
            newState = newState!!,
            odd = odd!!,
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
