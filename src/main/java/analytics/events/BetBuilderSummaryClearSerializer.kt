/*
 * Converts BetBuilderSummaryClear to and from any kotlinx.serialization format using a
 * hand-written GeneratedSerializer with 16 fixed-index elements. The descriptor sets each
 * element's wire name and index. serialize writes all 16 in index order. deserialize accepts them
 * in any order, records each one in a bitmask, and refuses to build the event unless all 16
 * arrived. The first nine elements are non-null (eight strings and one int) and the last seven are
 * nullable, so the descriptor, the encode and decode indices and childSerializers must change
 * together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * GeneratedSerializer belongs to the library's internal serialization API, so the object has to
 * opt in before it can implement it.
 */
@OptIn(InternalSerializationApi::class)
object BetBuilderSummaryClearSerializer : GeneratedSerializer<BetBuilderSummaryClear> {
    /**
     * Passing this serializer lets the descriptor get each element's descriptor from
     * childSerializers. The count of 16 must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderSummaryClear",
        this, 16,
    ).apply {
        // Each addElement call takes the next index, starting at 0. The false flag marks the
        // element as not optional, which is why deserialize requires every key.
        this.addElement("match_id", false)
        this.addElement("sport_id", false)
        this.addElement("tournament_id", false)
        this.addElement("status", false)
        this.addElement("condition", false)
        // Pick and Odd keep capitalised wire names while the properties are pick and odd, so
        // renaming them here changes the keys that are read and written.
        this.addElement("Pick", false)
        this.addElement("Odd", false)
        this.addElement("number_of_legs", false)
        this.addElement("name", false)
        this.addElement("action", false)
        this.addElement("category", false)
        this.addElement("label", false)
        this.addElement("destinations", false)
        this.addElement("applicable_platforms", false)
        this.addElement("conversion", false)
        this.addElement("owner", false)
    }

    /**
     * Writes elements strictly in index order 0 to 15 between beginStructure and endStructure. In
     * a keyed format such as JSON, this is also the output key order.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderSummaryClear) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.matchId)
        composite.encodeStringElement(descriptor, 1, value.sportId)
        composite.encodeStringElement(descriptor, 2, value.tournamentId)
        composite.encodeStringElement(descriptor, 3, value.status)
        composite.encodeStringElement(descriptor, 4, value.condition)
        composite.encodeStringElement(descriptor, 5, value.pick)
        composite.encodeStringElement(descriptor, 6, value.odd)
        // numberOfLegs is the only Int element, so this call, decodeIntElement at index 7 and
        // Int.serializer in childSerializers must stay in step.
        composite.encodeIntElement(descriptor, 7, value.numberOfLegs)
        composite.encodeStringElement(descriptor, 8, value.name)
        // Indices 9 to 15 use the nullable path, so this method hands a null property to the
        // encoder as null instead of skipping it.
        composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): BetBuilderSummaryClear {
        val composite = decoder.beginStructure(descriptor)
        var index = -1
        var seen = 0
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
        mainLoop@while (true) {
            // Elements may be reported in any order. The value -1 ends the structure and leaves
            // the loop.
            index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@mainLoop
                0 -> matchId = composite.decodeStringElement(descriptor, 0)
                1 -> sportId = composite.decodeStringElement(descriptor, 1)
                2 -> tournamentId = composite.decodeStringElement(descriptor, 2)
                3 -> status = composite.decodeStringElement(descriptor, 3)
                4 -> condition = composite.decodeStringElement(descriptor, 4)
                5 -> pick = composite.decodeStringElement(descriptor, 5)
                6 -> odd = composite.decodeStringElement(descriptor, 6)
                7 -> numberOfLegs = composite.decodeIntElement(descriptor, 7)
                8 -> name = composite.decodeStringElement(descriptor, 8)
                // A key that is present with a null value still sets its bit below, so it passes
                // the presence check and yields null.
                9 -> action = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), action)
                10 -> category = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), category)
                11 -> label = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), label)
                12 -> destinations = composite.decodeNullableSerializableElement(descriptor, 12, String.serializer(), destinations)
                13 -> applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 13, String.serializer(), applicablePlatforms)
                14 -> conversion = composite.decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), conversion)
                15 -> owner = composite.decodeNullableSerializableElement(descriptor, 15, String.serializer(), owner)
                else -> throw UnknownFieldException(index)
            }
            // Remember which elements were present
            seen = seen or (1 shl index)
        }
        // The structure is closed before validation, so a missing-field error is raised only after
        // the decoder has finished the object.
        composite.endStructure(descriptor)
        // Every element is required, the nullable ones included
        if ((seen and 0xffff) != 0xffff) {
            // Example: if only Odd (index 6) is absent, seen is 0xffbf rather than 0xffff, and
            // this call reports the missing element names from the descriptor.
            throwMissingFieldException(seen, 0xffff, descriptor)
        }
        // The !! on the nine non-null elements cannot fail, because their bits were verified above
        // and their decode calls return non-null values.
        return BetBuilderSummaryClear(
            matchId = matchId!!,
            sportId = sportId!!,
            tournamentId = tournamentId!!,
            status = status!!,
            condition = condition!!,
            pick = pick!!,
            odd = odd!!,
            numberOfLegs = numberOfLegs!!,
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
     * Element serializers in index order, with nullable exactly on indices 9 to 15. The descriptor
     * reads element kinds from this list.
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
}
