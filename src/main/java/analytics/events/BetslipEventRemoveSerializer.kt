/*
 * Converts BetslipEventRemove to and from kotlinx.serialization formats as a 17-element structure.
 * The descriptor assigns each key an index, and serialize, childSerializers and deserialize
 * address elements only by those indices. Only eventLabel (0) and name (9) are non-null strings.
 * The other fifteen are nullable but still required, so serialize always emits them, nulls
 * included, and deserialize rejects input lacking any of them. Decoding tracks seen indices in a
 * bitmask and throws unless all 17 bits are set.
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
 * Serializer of BetslipEventRemove: app/handlers/LazyProvider.kt index 12 lists the event among EventPayload's
 * subclasses with a serializer that no file held. Every element is required, under the event's
 * keys.
 */
object BetslipEventRemoveSerializer : GeneratedSerializer<BetslipEventRemove> {
    /**
     * The 17 must match the addElement calls below; it fixes the full mask 0x1ffff used in
     * deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipEventRemove", this, 17).apply {
            addElement("eventLabel", isOptional = false)
            addElement("eventName", isOptional = false)
            addElement("eventId", isOptional = false)
            addElement("eventType", isOptional = false)
            addElement("oddValue", isOptional = false)
            addElement("pick", isOptional = false)
            addElement("tournamentName", isOptional = false)
            addElement("sport", isOptional = false)
            addElement("sportId", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            // This is the only key that differs from its property name: applicablePlatforms is
            // written as applicable_platforms.
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Writes all 17 elements in index order. The two non-null strings use encodeStringElement, and
     * the rest use the nullable path, which writes null explicitly.
     */
    override fun serialize(encoder: Encoder, value: BetslipEventRemove) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.eventLabel)
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.eventName)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.eventId)
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.eventType)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.oddValue)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.pick)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.tournamentName)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.sport)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.sportId)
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
     * Entries 0 and 9 are plain String serializers, entry 15 is a nullable Boolean, and the rest
     * are nullable String, mirroring the calls in serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)

    /**
     * Collects elements in whatever order the decoder yields them, then builds the event only if
     * every index was seen.
     */
    override fun deserialize(decoder: Decoder): BetslipEventRemove {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        // eventLabel and name start as empty strings and the nullable locals as null. None of
        // these starting values reaches the constructor unless the input supplied that same value,
        // because all bits must be set.
        var eventLabel = ""
        var eventName: String? = null
        var eventId: String? = null
        var eventType: String? = null
        var oddValue: String? = null
        var pick: String? = null
        var tournamentName: String? = null
        var sport: String? = null
        var sportId: String? = null
        var name = ""
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // The loop ends on DECODE_DONE. An index beyond 16 throws UnknownFieldException before any
        // bit is set.
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> eventLabel = input.decodeStringElement(descriptor, 0)
                1 -> eventName = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), eventName)
                2 -> eventId = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), eventId)
                3 -> eventType = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), eventType)
                4 -> oddValue = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), oddValue)
                5 -> pick = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), pick)
                6 -> tournamentName = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), tournamentName)
                7 -> sport = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), sport)
                8 -> sportId = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), sportId)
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
            // Marks the decoded index; for example, index 9 (name) adds 0x200. Repeating a key
            // leaves seen unchanged.
            seen = seen or (1 shl index)
        }
        input.endStructure(descriptor)
        // 0x1ffff is 2^17 - 1. Input without name gives seen 0x1fdff, so
        // throwMissingFieldException is called with both masks to report the gap. An explicit null
        // for sport still sets bit 7 and passes.
        if (seen != 0x1ffff) throwMissingFieldException(seen, 0x1ffff, descriptor)
        // Positional arguments in element order; they must keep matching the BetslipEventRemove
        // constructor.
        return BetslipEventRemove(eventLabel, eventName, eventId, eventType, oddValue, pick, tournamentName, sport, sportId, name, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
