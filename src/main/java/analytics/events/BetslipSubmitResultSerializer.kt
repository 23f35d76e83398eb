/*
 * Converts BetslipSubmitResult to and from an eighteen-element structure. serialize writes
 * elements 0 to 17 in order. deserialize reads them in whatever order the decoder reports, sets
 * one bit per element in a mask, and builds the object only when all eighteen bits are present.
 * The bet fields come first, at indices 0 to 9. The shared event fields follow, at 10 to 17, with
 * name at index 10 as the only non-nullable element. The index constants in both methods,
 * childSerializers and the addElement order in descriptor have to stay aligned. The file-level
 * Suppress allows access to internal kotlinx.serialization members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BetslipResult
import com.norrivia.multiplatform.data.core.analytics.generated.BetslipSubmitMethod
import com.norrivia.multiplatform.data.core.analytics.generated.TicketSystemType
import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object BetslipSubmitResultSerializer : GeneratedSerializer<BetslipSubmitResult> {
    override fun serialize(encoder: Encoder, value: BetslipSubmitResult) {
        val desc = descriptor
        // Every index written below must match the position of its addElement call in descriptor.
        val output = encoder.beginStructure(desc)
        
        // result, method and systemType are written with the serializers exposed by their own
        // types, stake and totalOdds as Float, and numberOfBets as Int; each is wrapped so that a
        // null value can still be written.
        output.encodeNullableSerializableElement(desc, 0, BetslipResult.serializer(), value.result)
        output.encodeNullableSerializableElement(desc, 1, BetslipSubmitMethod.serializer(), value.method)
        output.encodeNullableSerializableElement(desc, 2, Float.serializer(), value.stake)
        output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.currency)
        output.encodeNullableSerializableElement(desc, 4, Float.serializer(), value.totalOdds)
        output.encodeNullableSerializableElement(desc, 5, Int.serializer(), value.numberOfBets)
        output.encodeNullableSerializableElement(desc, 6, String.serializer(), value.ticketType)
        output.encodeNullableSerializableElement(desc, 7, TicketSystemType.serializer(), value.systemType)
        output.encodeNullableSerializableElement(desc, 8, String.serializer(), value.ticketCode)
        output.encodeNullableSerializableElement(desc, 9, String.serializer(), value.requestUuid)
        // name is the one non-nullable element, so it is written as a plain string at index 10,
        // not first.
        output.encodeStringElement(desc, 10, value.name)
        output.encodeNullableSerializableElement(desc, 11, String.serializer(), value.action)
        output.encodeNullableSerializableElement(desc, 12, String.serializer(), value.category)
        output.encodeNullableSerializableElement(desc, 13, String.serializer(), value.label)
        output.encodeNullableSerializableElement(desc, 14, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(desc, 15, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(desc, 16, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(desc, 17, String.serializer(), value.owner)
        
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): BetslipSubmitResult {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        
        // Element n sets bit 1 shl n, so the complete mask for eighteen elements is 0x3ffff; for
        // example, name at index 10 contributes 0x400.
        var seen = 0
        var result: BetslipResult? = null
        var method: BetslipSubmitMethod? = null
        var stake: Float? = null
        var currency: String? = null
        var totalOdds: Float? = null
        var numberOfBets: Int? = null
        var ticketType: String? = null
        var systemType: TicketSystemType? = null
        var ticketCode: String? = null
        var requestUuid: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        
        while (true) {
            // The decoder decides the order, so elements are taken as they come until DECODE_DONE;
            // if an element repeats, its later value replaces the earlier one, and its bit is
            // already set.
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The current local is passed as the previous value, and the decoded result
                    // then replaces it.
                    result = input.decodeNullableSerializableElement(desc, 0, BetslipResult.serializer(), result)
                    seen = seen or 0x1
                }
                1 -> {
                    method = input.decodeNullableSerializableElement(desc, 1, BetslipSubmitMethod.serializer(), method)
                    seen = seen or 0x2
                }
                2 -> {
                    stake = input.decodeNullableSerializableElement(desc, 2, Float.serializer(), stake)
                    seen = seen or 0x4
                }
                3 -> {
                    currency = input.decodeNullableSerializableElement(desc, 3, String.serializer(), currency)
                    seen = seen or 0x8
                }
                4 -> {
                    totalOdds = input.decodeNullableSerializableElement(desc, 4, Float.serializer(), totalOdds)
                    seen = seen or 0x10
                }
                5 -> {
                    numberOfBets = input.decodeNullableSerializableElement(desc, 5, Int.serializer(), numberOfBets)
                    seen = seen or 0x20
                }
                6 -> {
                    ticketType = input.decodeNullableSerializableElement(desc, 6, String.serializer(), ticketType)
                    seen = seen or 0x40
                }
                7 -> {
                    systemType = input.decodeNullableSerializableElement(desc, 7, TicketSystemType.serializer(), systemType)
                    seen = seen or 0x80
                }
                8 -> {
                    ticketCode = input.decodeNullableSerializableElement(desc, 8, String.serializer(), ticketCode)
                    seen = seen or 0x100
                }
                9 -> {
                    requestUuid = input.decodeNullableSerializableElement(desc, 9, String.serializer(), requestUuid)
                    seen = seen or 0x200
                }
                10 -> {
                    // Unlike its neighbours, name is read with decodeStringElement, so it never
                    // stores a null here.
                    name = input.decodeStringElement(desc, 10)
                    seen = seen or 0x400
                }
                11 -> {
                    action = input.decodeNullableSerializableElement(desc, 11, String.serializer(), action)
                    seen = seen or 0x800
                }
                12 -> {
                    category = input.decodeNullableSerializableElement(desc, 12, String.serializer(), category)
                    seen = seen or 0x1000
                }
                13 -> {
                    label = input.decodeNullableSerializableElement(desc, 13, String.serializer(), label)
                    seen = seen or 0x2000
                }
                14 -> {
                    destinations = input.decodeNullableSerializableElement(desc, 14, String.serializer(), destinations)
                    seen = seen or 0x4000
                }
                15 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(desc, 15, String.serializer(), applicablePlatforms)
                    seen = seen or 0x8000
                }
                16 -> {
                    conversion = input.decodeNullableSerializableElement(desc, 16, Boolean.serializer(), conversion)
                    seen = seen or 0x10000
                }
                17 -> {
                    owner = input.decodeNullableSerializableElement(desc, 17, String.serializer(), owner)
                    seen = seen or 0x20000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        
        // The structure is closed before the completeness check. For example, input lacking
        // "ticket_code" (index 8, bit 0x100) leaves seen at 0x3feff, and
        // throwMissingFieldException then reports that element.
        input.endStructure(desc)
        // Every element is required, nullable ones included.
        if (seen != 0x3ffff) throwMissingFieldException(seen, 0x3ffff, desc)
        // Reaching this line means bit 0x400 was set, and that happens only after
        // decodeStringElement returned a String, so the assertion cannot fail.
        val nonNullName = name!!
        
        // Arguments are passed by position in element-index order, with the non-null name at
        // position eleven.
        return BetslipSubmitResult(
            result,
            method,
            stake,
            currency,
            totalOdds,
            numberOfBets,
            ticketType,
            systemType,
            ticketCode,
            requestUuid,
            nonNullName,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            conversion,
            owner,
        )
    }

    /**
     * Gives one serializer per element, in index order; only entry 10, for name, has no nullable
     * wrapper.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BetslipResult.serializer().nullable,
        BetslipSubmitMethod.serializer().nullable,
        Float.serializer().nullable,
        String.serializer().nullable,
        Float.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        TicketSystemType.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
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
     * The descriptor is built from the serial name, this serializer and eighteen elements. Each
     * addElement call takes the next index, and its string becomes the key. Multi-word properties
     * use snake_case keys, such as "total_odds" for totalOdds and "request_uuid" for requestUuid.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipSubmitResult", this, 18).apply {
        addElement("result", isOptional = false)
        addElement("method", isOptional = false)
        addElement("stake", isOptional = false)
        addElement("currency", isOptional = false)
        addElement("total_odds", isOptional = false)
        addElement("number_of_bets", isOptional = false)
        addElement("ticket_type", isOptional = false)
        addElement("system_type", isOptional = false)
        addElement("ticket_code", isOptional = false)
        addElement("request_uuid", isOptional = false)
        addElement("name", isOptional = false)
        addElement("action", isOptional = false)
        addElement("category", isOptional = false)
        addElement("label", isOptional = false)
        addElement("destinations", isOptional = false)
        addElement("applicable_platforms", isOptional = false)
        addElement("conversion", isOptional = false)
        addElement("owner", isOptional = false)
    }
}
