/*
 * Converts BetslipSubmitIntent to and from a kotlinx.serialization encoder or decoder as sixteen
 * named elements. The descriptor fixes each element's name and index. serialize writes indices 0
 * to 15 in that order, and childSerializers lists the matching serializers in the same order.
 * deserialize accepts elements in any order, maps each index back to one property and builds the
 * object only if every element arrived, including the nullable ones. All parts share these
 * indices, so any property change must touch each of them together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BetslipSubmitMethod
import com.norrivia.multiplatform.data.core.analytics.generated.TicketSystemType
import kotlinx.serialization.ExperimentalSerializationApi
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
 * These opt-ins and the file-level suppression let this object use the internal and experimental
 * APIs it imports, such as PluginGeneratedSerialDescriptor and throwMissingFieldException.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object BetslipSubmitIntentSerializer : GeneratedSerializer<BetslipSubmitIntent> {
    /**
     * Passing this object lets the descriptor take its element descriptors from childSerializers.
     * Each element's position below is its index, and false marks it as non-optional. The count 16
     * must equal the number of addElement calls. If events are encoded polymorphically, the serial
     * name string is what gets written as the type name.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipSubmitIntent", this, 16).apply {
            addElement("method", false)
            addElement("stake", false)
            addElement("currency", false)
            addElement("total_odds", false)
            addElement("number_of_bets", false)
            addElement("ticket_type", false)
            addElement("system_type", false)
            addElement("request_uuid", false)
            // Index 8, name, is the only element handled as a plain non-null string; the other
            // fifteen allow null.
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }

    /**
     * Writes every element on each call, nulls included, giving each one's index so the format can
     * look up its name in descriptor. Whether a null is actually emitted is up to the encoder.
     */
    override fun serialize(encoder: Encoder, value: BetslipSubmitIntent) {
        encoder.beginStructure(descriptor).also { output ->
            output.encodeNullableSerializableElement(descriptor, 0, BetslipSubmitIntent.childSerializers[0] as KSerializer<BetslipSubmitMethod>, value.method)
            output.encodeNullableSerializableElement(descriptor, 1, Float.Companion.serializer(), value.stake)
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.currency)
            output.encodeNullableSerializableElement(descriptor, 3, Float.Companion.serializer(), value.totalOdds)
            output.encodeNullableSerializableElement(descriptor, 4, Int.Companion.serializer(), value.numberOfBets)
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.ticketType)
            // Elements 0 and 6 reuse entries 0 and 6 of BetslipSubmitIntent.childSerializers
            // through an unchecked cast, so those entries must handle BetslipSubmitMethod and
            // TicketSystemType.
            output.encodeNullableSerializableElement(descriptor, 6, BetslipSubmitIntent.childSerializers[6] as KSerializer<TicketSystemType>, value.systemType)
            output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.requestUuid)
            output.encodeStringElement(descriptor, 8, value.name)
            output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.action)
            output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.category)
            output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.label)
            output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.destinations)
            output.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.applicablePlatforms)
            output.encodeNullableSerializableElement(descriptor, 14, Boolean.Companion.serializer(), value.conversion)
            output.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.owner)
        }.endStructure(descriptor)
    }

    /**
     * Returns one serializer per element in descriptor order, and every entry except index 8 is
     * wrapped with .nullable. Entries 0 and 6 read the same positions of
     * BetslipSubmitIntent.childSerializers as serialize and deserialize do.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (BetslipSubmitIntent.childSerializers[0] as KSerializer<BetslipSubmitMethod>).nullable,
        Float.Companion.serializer().nullable,
        String.serializer().nullable,
        Float.Companion.serializer().nullable,
        Int.Companion.serializer().nullable,
        String.serializer().nullable,
        (BetslipSubmitIntent.childSerializers[6] as KSerializer<TicketSystemType>).nullable,
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.Companion.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * Collects each element into a local var as it arrives, then checks the seen mask after
     * endStructure and only then builds the object. A null local can mean either an explicit null
     * or a missing element, and only the mask tells them apart.
     */
    override fun deserialize(decoder: Decoder): BetslipSubmitIntent {
        var method: BetslipSubmitMethod? = null
        var stake: Float? = null
        var currency: String? = null
        var totalOdds: Float? = null
        var numberOfBets: Int? = null
        var ticketType: String? = null
        var systemType: TicketSystemType? = null
        var requestUuid: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // one bit per element that was read
        var seen = 0
        decoder.beginStructure(descriptor).also { input ->
            var reading = true
            while (reading) {
                // A result of -1 (CompositeDecoder.DECODE_DONE) ends the loop. Any other value
                // outside 0..15 falls to the else branch and throws UnknownFieldException instead
                // of being skipped.
                when (val fieldIndex = input.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    // Element i sets bit 1 shl i, so index 0 sets 0x1 and index 15 sets 0x8000.
                    // The current value is passed as the previous value, and if an element
                    // repeats, the last result read is the one stored.
                    0 -> { method = input.decodeNullableSerializableElement(descriptor, 0, BetslipSubmitIntent.childSerializers[0] as KSerializer<BetslipSubmitMethod>, method); seen = seen or 0x1 }
                    1 -> { stake = input.decodeNullableSerializableElement(descriptor, 1, Float.Companion.serializer(), stake); seen = seen or 0x2 }
                    2 -> { currency = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), currency); seen = seen or 0x4 }
                    3 -> { totalOdds = input.decodeNullableSerializableElement(descriptor, 3, Float.Companion.serializer(), totalOdds); seen = seen or 0x8 }
                    4 -> { numberOfBets = input.decodeNullableSerializableElement(descriptor, 4, Int.Companion.serializer(), numberOfBets); seen = seen or 0x10 }
                    5 -> { ticketType = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), ticketType); seen = seen or 0x20 }
                    6 -> { systemType = input.decodeNullableSerializableElement(descriptor, 6, BetslipSubmitIntent.childSerializers[6] as KSerializer<TicketSystemType>, systemType); seen = seen or 0x40 }
                    7 -> { requestUuid = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), requestUuid); seen = seen or 0x80 }
                    8 -> { name = input.decodeStringElement(descriptor, 8); seen = seen or 0x100 }
                    9 -> { action = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), action); seen = seen or 0x200 }
                    10 -> { category = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), category); seen = seen or 0x400 }
                    11 -> { label = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), label); seen = seen or 0x800 }
                    12 -> { destinations = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), destinations); seen = seen or 0x1000 }
                    13 -> { applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 13, String.serializer(), applicablePlatforms); seen = seen or 0x2000 }
                    14 -> { conversion = input.decodeNullableSerializableElement(descriptor, 14, Boolean.Companion.serializer(), conversion); seen = seen or 0x4000 }
                    15 -> { owner = input.decodeNullableSerializableElement(descriptor, 15, String.serializer(), owner); seen = seen or 0x8000 }
                    else -> throw UnknownFieldException(fieldIndex)
                }
            }
        }.endStructure(descriptor)
        // every element is required
        if (seen != 0xffff) {
            // 0xffff has bits 0 to 15 set, one per element. Example: input lacking only currency
            // (index 2, bit 0x4) leaves seen = 0xfffb, and this call reports currency as missing.
            // A key given with a null value still sets its bit.
            throwMissingFieldException(seen, 0xffff, descriptor)
        }
        // name!! cannot fail here, because bit 0x100 is set only after decodeStringElement has
        // stored a String in name. The other properties are passed as read, nulls included.
        return BetslipSubmitIntent(
            method = method,
            stake = stake,
            currency = currency,
            totalOdds = totalOdds,
            numberOfBets = numberOfBets,
            ticketType = ticketType,
            systemType = systemType,
            requestUuid = requestUuid,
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
