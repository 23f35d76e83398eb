/*
 * Converts a deposit-error event to and from any kotlinx.serialization format as thirteen named
 * elements: six required Strings followed by seven nullable values. The descriptor assigns each
 * element a serial name and an index. serialize, childSerializers and deserialize all refer to
 * elements by index, so their order must match the descriptor. Encoding writes every element,
 * nulls included. Decoding gathers elements in any order, marks each one in a bitmask, and throws
 * if any of the thirteen bits is unset before it builds the event.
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
 * Serializes and deserializes [NuveiCashierDepositErrorEvent]. Every element is required, including the nullable ones.
 */
@OptIn(InternalSerializationApi::class)
object NuveiCashierPaymentsDepositErrorSerializer : GeneratedSerializer<NuveiCashierDepositErrorEvent> {
    /**
     * Several serial names differ from the property names they carry: "cd3" holds customDimension3
     * and "deposit_amount" holds depositAmount. Renaming a property leaves the key unchanged,
     * while renaming an element here changes the key the format expects. It also changes the name
     * reported by MissingFieldException.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierPaymentsDepositError",
        ) {
            element<String>("eventAction")
            element<String>("eventLabel")
            element<String>("cd3")
            element<String>("currency")
            // The amount is declared as a String, so it travels as text and this serializer
            // performs no numeric parsing or range check on it.
            element<String>("deposit_amount")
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
     * Emits all thirteen elements in index order inside one structure. Each required String uses
     * encodeStringElement and each nullable value uses encodeNullableSerializableElement with its
     * element serializer, so nulls are written rather than dropped.
     */
    override fun serialize(
        encoder: Encoder,
        value: NuveiCashierDepositErrorEvent,
    ) {
        val serialDesc = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        output.encodeStringElement(serialDesc, index = 0, value.eventAction)
        output.encodeStringElement(serialDesc, index = 1, value.eventLabel)
        // customDimension3 is written at index 2, which the descriptor names "cd3"; the index, not
        // the property name, decides the key.
        output.encodeStringElement(serialDesc, index = 2, value.customDimension3)
        output.encodeStringElement(serialDesc, index = 3, value.currency)
        output.encodeStringElement(serialDesc, index = 4, value.depositAmount)
        output.encodeStringElement(serialDesc, index = 5, value.name)
        output.encodeNullableSerializableElement(serialDesc, index = 6, String.serializer(), value.action)
        output.encodeNullableSerializableElement(serialDesc, index = 7, String.serializer(), value.category)
        output.encodeNullableSerializableElement(serialDesc, index = 8, String.serializer(), value.label)
        output.encodeNullableSerializableElement(serialDesc, index = 9, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(serialDesc, index = 10, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(serialDesc, index = 11, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(serialDesc, index = 12, String.serializer(), value.owner)
        output.endStructure(serialDesc)
    }

    /**
     * Must list one serializer per descriptor element at the same position, with .nullable
     * wherever the descriptor declares a nullable type, so the six plain String serializers come
     * first and the seven nullable ones follow.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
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
            String.serializer().nullable,
        )

    /**
     * Collects elements as the decoder reports them, storing each into a nullable local and
     * setting bit (1 shl index). Once endStructure returns, the thirteen bits are tested from
     * lowest to highest, and the first unset one raises MissingFieldException with that element's
     * serial name. For example, input missing only "cd3" ends with mask 8191 - 4 = 8187; bits 1
     * and 2 pass, bit 4 fails, and the exception names "cd3" rather than customDimension3.
     */
    override fun deserialize(decoder: Decoder): NuveiCashierDepositErrorEvent {
        val serialDesc = descriptor
        var index: Int
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)
        // Thirteen elements use bits 0 through 12, so a complete input leaves 8191. The mask
        // becomes the event's seen value.
        var bitMask0 = 0
        // Even the six required Strings start as null, because null marks a value not yet decoded
        // until the bit checks confirm otherwise.
        var eventAction: String? = null
        var eventLabel: String? = null
        var customDimension3: String? = null
        var currency: String? = null
        var depositAmount: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        while (true) {
            // The loop repeats until the decoder returns DECODE_DONE. An index outside 0 to 12
            // reaches the else branch and throws UnknownFieldException.
            index = input.decodeElementIndex(serialDesc)

            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    eventAction = input.decodeStringElement(serialDesc, index = 0)
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_0001
                }

                1 -> {
                    eventLabel = input.decodeStringElement(serialDesc, index = 1)
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_0010
                }

                2 -> {
                    // A repeated element simply overwrites the stored value, and setting a bit
                    // that is already set changes nothing.
                    customDimension3 = input.decodeStringElement(serialDesc, index = 2)
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_0100
                }

                3 -> {
                    currency = input.decodeStringElement(serialDesc, index = 3)
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_1000
                }

                4 -> {
                    depositAmount = input.decodeStringElement(serialDesc, index = 4)
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0001_0000
                }

                5 -> {
                    name = input.decodeStringElement(serialDesc, index = 5)
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0010_0000
                }

                6 -> {
                    // The stored value is passed as the previous value. A null read from the input
                    // is kept as null and still counts as present for bit 64.
                    action =
                        input.decodeNullableSerializableElement(
                            serialDesc,
                            index = 6,
                            String.serializer(),
                            action,
                        )
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0100_0000
                }

                7 -> {
                    category =
                        input.decodeNullableSerializableElement(
                            serialDesc,
                            index = 7,
                            String.serializer(),
                            category,
                        )
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_1000_0000
                }

                8 -> {
                    label =
                        input.decodeNullableSerializableElement(
                            serialDesc,
                            index = 8,
                            String.serializer(),
                            label,
                        )
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0001_0000_0000
                }

                9 -> {
                    destinations =
                        input.decodeNullableSerializableElement(
                            serialDesc,
                            index = 9,
                            String.serializer(),
                            destinations,
                        )
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0010_0000_0000
                }

                10 -> {
                    applicablePlatforms =
                        input.decodeNullableSerializableElement(
                            serialDesc,
                            index = 10,
                            String.serializer(),
                            applicablePlatforms,
                        )
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0100_0000_0000
                }

                11 -> {
                    conversion =
                        input.decodeNullableSerializableElement(
                            serialDesc,
                            index = 11,
                            Boolean.serializer(),
                            conversion,
                        )
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_1000_0000_0000
                }

                12 -> {
                    owner =
                        input.decodeNullableSerializableElement(
                            serialDesc,
                            index = 12,
                            String.serializer(),
                            owner,
                        )
                    bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0001_0000_0000_0000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before any presence check runs, so a missing element is reported
        // only after the decoder has finished reading.
        input.endStructure(serialDesc)
        // Tests run from index 0 upward, so with several elements missing, the lowest-indexed one
        // is reported.
        if ((1 and bitMask0) == 0) throw MissingFieldException("eventAction", serialDesc.serialName)
        if ((2 and bitMask0) == 0) throw MissingFieldException("eventLabel", serialDesc.serialName)
        if ((4 and bitMask0) == 0) throw MissingFieldException("cd3", serialDesc.serialName)
        if ((8 and bitMask0) == 0) throw MissingFieldException("currency", serialDesc.serialName)
        if ((16 and bitMask0) == 0) throw MissingFieldException("deposit_amount", serialDesc.serialName)
        if ((32 and bitMask0) == 0) throw MissingFieldException("name", serialDesc.serialName)
        if ((64 and bitMask0) == 0) throw MissingFieldException("action", serialDesc.serialName)
        if ((128 and bitMask0) == 0) throw MissingFieldException("category", serialDesc.serialName)
        if ((256 and bitMask0) == 0) throw MissingFieldException("label", serialDesc.serialName)
        if ((512 and bitMask0) == 0) throw MissingFieldException("destinations", serialDesc.serialName)
        if ((1024 and bitMask0) == 0) throw MissingFieldException("applicable_platforms", serialDesc.serialName)
        if ((2048 and bitMask0) == 0) throw MissingFieldException("conversion", serialDesc.serialName)
        if ((4096 and bitMask0) == 0) throw MissingFieldException("owner", serialDesc.serialName)
        // The six !! operators hold only because bits 1 through 32 were all confirmed set above.
        // The seven nullable values pass through unchanged.
        return NuveiCashierDepositErrorEvent(
            seen = bitMask0,
            eventAction = eventAction!!,
            eventLabel = eventLabel!!,
            customDimension3 = customDimension3!!,
            currency = currency!!,
            depositAmount = depositAmount!!,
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
