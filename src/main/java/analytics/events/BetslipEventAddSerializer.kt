/*
 * Maps BetslipEventAdd to and from any kotlinx.serialization format as a structure of 23 keyed
 * elements. The descriptor fixes each element's index and key, and serialize, childSerializers and
 * deserialize all refer to elements only by those indices, so all four lists must stay aligned.
 * Encoding writes every element in index order, nulls included. Decoding accepts elements in any
 * order, records each index in a bitmask, and builds the event only once all 23 have been seen;
 * otherwise it throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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
 * Serializer of BetslipEventAdd: app/handlers/LazyProvider.kt index 12 lists the event among EventPayload's
 * subclasses with a serializer that no file held. Every element is required, under the event's
 * keys.
 */
object BetslipEventAddSerializer : GeneratedSerializer<BetslipEventAdd> {
    /**
     * The count 23 must equal the number of addElement calls below. It also sets the full mask
     * 0x7fffff that deserialize checks against.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipEventAdd", this, 23).apply {
            addElement("eventLabel", isOptional = false)
            addElement("eventName", isOptional = false)
            addElement("eventId", isOptional = false)
            addElement("eventType", isOptional = false)
            addElement("oddValue", isOptional = false)
            addElement("pick", isOptional = false)
            addElement("tournamentName", isOptional = false)
            addElement("sport", isOptional = false)
            addElement("sportId", isOptional = false)
            addElement("teamHomeName", isOptional = false)
            addElement("teamAwayName", isOptional = false)
            addElement("scheduled", isOptional = false)
            addElement("oddsHome", isOptional = false)
            addElement("oddsDraw", isOptional = false)
            addElement("oddsAway", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            // The key is applicable_platforms while the property is applicablePlatforms. Only the
            // key appears in encoded output, so renaming it changes the wire format.
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Indices 0 through 15 are written as plain strings, and 16 through 22 through the nullable
     * path. A null property is therefore written as an explicit null rather than left out, which
     * deserialize needs because it rejects absent elements.
     */
    override fun serialize(encoder: Encoder, value: BetslipEventAdd) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.eventLabel)
        output.encodeStringElement(descriptor, 1, value.eventName)
        output.encodeStringElement(descriptor, 2, value.eventId)
        output.encodeStringElement(descriptor, 3, value.eventType)
        output.encodeStringElement(descriptor, 4, value.oddValue)
        output.encodeStringElement(descriptor, 5, value.pick)
        output.encodeStringElement(descriptor, 6, value.tournamentName)
        output.encodeStringElement(descriptor, 7, value.sport)
        output.encodeStringElement(descriptor, 8, value.sportId)
        output.encodeStringElement(descriptor, 9, value.teamHomeName)
        output.encodeStringElement(descriptor, 10, value.teamAwayName)
        output.encodeStringElement(descriptor, 11, value.scheduled)
        output.encodeStringElement(descriptor, 12, value.oddsHome)
        output.encodeStringElement(descriptor, 13, value.oddsDraw)
        output.encodeStringElement(descriptor, 14, value.oddsAway)
        output.encodeStringElement(descriptor, 15, value.name)
        output.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.applicablePlatforms)
        // conversion is the only Boolean element; every other element in this structure is a
        // String.
        output.encodeNullableSerializableElement(descriptor, 21, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 22, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Serializers by element index, in descriptor order. Entries 16 onward are wrapped in nullable
     * to match the nullable encode and decode calls, and entry 21 is the Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)

    /**
     * Stores each decoded element in a local as the decoder reports it, then checks that every
     * index arrived before calling the constructor.
     */
    override fun deserialize(decoder: Decoder): BetslipEventAdd {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        // These are placeholders. Every element is required, so the constructor is reached only
        // after each local has been overwritten from input.
        var eventLabel = ""
        var eventName = ""
        var eventId = ""
        var eventType = ""
        var oddValue = ""
        var pick = ""
        var tournamentName = ""
        var sport = ""
        var sportId = ""
        var teamHomeName = ""
        var teamAwayName = ""
        var scheduled = ""
        var oddsHome = ""
        var oddsDraw = ""
        var oddsAway = ""
        var name = ""
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Each pass decodes one element. If a key appears twice, the later value wins and the
        // bitmask is unchanged. Any index other than DECODE_DONE and 0..22 throws
        // UnknownFieldException.
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> eventLabel = input.decodeStringElement(descriptor, 0)
                1 -> eventName = input.decodeStringElement(descriptor, 1)
                2 -> eventId = input.decodeStringElement(descriptor, 2)
                3 -> eventType = input.decodeStringElement(descriptor, 3)
                4 -> oddValue = input.decodeStringElement(descriptor, 4)
                5 -> pick = input.decodeStringElement(descriptor, 5)
                6 -> tournamentName = input.decodeStringElement(descriptor, 6)
                7 -> sport = input.decodeStringElement(descriptor, 7)
                8 -> sportId = input.decodeStringElement(descriptor, 8)
                9 -> teamHomeName = input.decodeStringElement(descriptor, 9)
                10 -> teamAwayName = input.decodeStringElement(descriptor, 10)
                11 -> scheduled = input.decodeStringElement(descriptor, 11)
                12 -> oddsHome = input.decodeStringElement(descriptor, 12)
                13 -> oddsDraw = input.decodeStringElement(descriptor, 13)
                14 -> oddsAway = input.decodeStringElement(descriptor, 14)
                15 -> name = input.decodeStringElement(descriptor, 15)
                16 -> action = input.decodeNullableSerializableElement(descriptor, 16, String.serializer(), action)
                17 -> category = input.decodeNullableSerializableElement(descriptor, 17, String.serializer(), category)
                18 -> label = input.decodeNullableSerializableElement(descriptor, 18, String.serializer(), label)
                19 -> destinations = input.decodeNullableSerializableElement(descriptor, 19, String.serializer(), destinations)
                20 -> applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 20, String.serializer(), applicablePlatforms)
                21 -> conversion = input.decodeNullableSerializableElement(descriptor, 21, Boolean.serializer(), conversion)
                22 -> owner = input.decodeNullableSerializableElement(descriptor, 22, String.serializer(), owner)
                else -> throw UnknownFieldException(index)
            }
            // Sets the bit for this index; for example, index 5 (pick) sets 0x20. After all 23
            // elements, seen is 0x7fffff, that is, bits 0 through 22.
            seen = seen or (1 shl index)
        }
        // The structure is closed before the completeness check, so the mask is final when it is
        // compared.
        input.endStructure(descriptor)
        // 0x7fffff is 2^23 - 1. If owner (index 22) was absent, seen ends as 0x3fffff, the check
        // fails, and throwMissingFieldException reports the gap from the two masks and the
        // descriptor. An explicit null still sets its bit and passes.
        if (seen != 0x7fffff) throwMissingFieldException(seen, 0x7fffff, descriptor)
        // Arguments are passed positionally in element index order, so they must keep matching the
        // BetslipEventAdd constructor's parameter order.
        return BetslipEventAdd(eventLabel, eventName, eventId, eventType, oddValue, pick, tournamentName, sport, sportId, teamHomeName, teamAwayName, scheduled, oddsHome, oddsDraw, oddsAway, name, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
