/*
 * Encodes and decodes BetslipPayinSuccessfulOnline as a 17-element kotlinx.serialization structure
 * whose keys and indices come from the descriptor. Elements 2 (stake) and 5 (numberOfBets) are
 * Ints, and eventLabel, betslipType, method, ticketId and name are non-null Strings. The remaining
 * ten are nullable, with conversion the one Boolean. serialize writes all elements in index order;
 * deserialize gathers them in any order, records each in a bitmask, and constructs the event only
 * once all 17 have arrived.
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
 * Serializer of BetslipPayinSuccessfulOnline: app/handlers/LazyProvider.kt index 12 lists the event among EventPayload's
 * subclasses with a serializer that no file held. Every element is required, under the event's
 * keys.
 */
object BetslipPayinSuccessfulOnlineSerializer : GeneratedSerializer<BetslipPayinSuccessfulOnline> {
    /**
     * 17 elements: this count sets the 0x1ffff mask checked in deserialize and must track the
     * addElement list.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipPayinSuccessfulOnline", this, 17).apply {
            addElement("eventLabel", isOptional = false)
            addElement("darklyExpId", isOptional = false)
            addElement("stake", isOptional = false)
            addElement("betslipType", isOptional = false)
            addElement("method", isOptional = false)
            addElement("numberOfBets", isOptional = false)
            addElement("ticketId", isOptional = false)
            addElement("bonusName", isOptional = false)
            addElement("marketName", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            // Formats see the key applicable_platforms, not the property name applicablePlatforms.
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Each value goes out through the encoder call matching its type. stake and numberOfBets use
     * the Int call, the five non-null texts use the String call, and the rest use the nullable
     * path, which writes nulls explicitly.
     */
    override fun serialize(encoder: Encoder, value: BetslipPayinSuccessfulOnline) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.eventLabel)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.darklyExpId)
        output.encodeIntElement(descriptor, 2, value.stake)
        output.encodeStringElement(descriptor, 3, value.betslipType)
        output.encodeStringElement(descriptor, 4, value.method)
        output.encodeIntElement(descriptor, 5, value.numberOfBets)
        output.encodeStringElement(descriptor, 6, value.ticketId)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.bonusName)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.marketName)
        output.encodeStringElement(descriptor, 9, value.name)
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Must list the same serializer types in the same order as the descriptor, with Int at indices
     * 2 and 5 and a nullable Boolean at 15.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, Int.serializer(), String.serializer(), String.serializer(), Int.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)

    /**
     * Fills locals as elements are decoded, then rejects the input unless every element index
     * appeared.
     */
    override fun deserialize(decoder: Decoder): BetslipPayinSuccessfulOnline {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var eventLabel = ""
        var darklyExpId: String? = null
        var stake = 0
        var betslipType = ""
        var method = ""
        // stake and numberOfBets start at 0 only as placeholders. Both are required, so input
        // lacking either never reaches the constructor, and a 0 in the result always came from the
        // input.
        var numberOfBets = 0
        var ticketId = ""
        var bonusName: String? = null
        var marketName: String? = null
        var name = ""
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Stops at DECODE_DONE; any other index outside 0..16 throws UnknownFieldException.
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> eventLabel = input.decodeStringElement(descriptor, 0)
                1 -> darklyExpId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), darklyExpId)
                2 -> stake = input.decodeIntElement(descriptor, 2)
                3 -> betslipType = input.decodeStringElement(descriptor, 3)
                4 -> method = input.decodeStringElement(descriptor, 4)
                5 -> numberOfBets = input.decodeIntElement(descriptor, 5)
                6 -> ticketId = input.decodeStringElement(descriptor, 6)
                7 -> bonusName = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), bonusName)
                8 -> marketName = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), marketName)
                9 -> name = input.decodeStringElement(descriptor, 9)
                10 -> action = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), action)
                11 -> category = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), category)
                12 -> label = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), label)
                13 -> destinations = input.decodeNullableSerializableElement(descriptor, 13, String.serializer(), destinations)
                14 -> applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 14, String.serializer(), applicablePlatforms)
                15 -> conversion = input.decodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), conversion)
                16 -> owner = input.decodeNullableSerializableElement(descriptor, 16, String.serializer(), owner)
                else -> throw UnknownFieldException(index)
            }
            // Sets the bit for this index; for example, stake at index 2 adds 0x4. A repeated key
            // overwrites its local and leaves the mask as it was.
            seen = seen or (1 shl index)
        }
        input.endStructure(descriptor)
        // 0x1ffff is 2^17 - 1. If stake is absent, seen ends as 0x1fffb and
        // throwMissingFieldException is raised with both masks and the descriptor. A null
        // marketName still counts as present.
        if (seen != 0x1ffff) throwMissingFieldException(seen, 0x1ffff, descriptor)
        // Arguments are positional in element order and must match the
        // BetslipPayinSuccessfulOnline constructor.
        return BetslipPayinSuccessfulOnline(eventLabel, darklyExpId, stake, betslipType, method, numberOfBets, ticketId, bonusName, marketName, name, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
