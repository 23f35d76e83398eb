/*
 * Converts DepositFirstTimeDeposit to and from a structured format through kotlinx.serialization,
 * tying its eighteen properties to descriptor element indices 0 to 17. deserialize reads elements
 * in any order the decoder gives and records each arrival as one bit of an integer mask. It builds
 * the event only when all eighteen bits are set. serialize writes the same indices in ascending
 * order, and childSerializers supplies the serializer for each index. Index 0 (cashierVersion) and
 * indices 11 to 17 are nullable, and the rest are plain strings. The descriptor, both methods, the
 * mask and the array must change together when a property is added or moved. The suppression opens
 * the library's internal API used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object DepositFirstTimeDepositSerializer : GeneratedSerializer<DepositFirstTimeDeposit> {
    /**
     * The serial name is the string given here, and 18 is the element count. That count must equal
     * the number of addElement calls and the number of bits in the 0x3ffff mask.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositFirstTimeDeposit",
            this,
            18,
        ).apply {
            // Passing false makes every element required, cashierVersion included, even though it
            // is nullable. Input lacking that key fails even when the other seventeen are present.
            addElement("cashierVersion", false)
            addElement("depositStatus", false)
            addElement("depositAmount", false)
            addElement("event", false)
            addElement("hashEmail", false)
            addElement("balance", false)
            addElement("transactionId", false)
            addElement("depositMethod", false)
            addElement("transactionProvider", false)
            addElement("currency", false)
            // The element named name is read into the local eventName and ends up in the name
            // property.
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
     * Opens the structure and fills one nullable local per element as its index arrives. It then
     * closes the structure and checks that every element was seen.
     */
    override fun deserialize(decoder: Decoder): DepositFirstTimeDeposit {
        val input = decoder.beginStructure(descriptor)
        var cashierVersion: String? = null
        var depositStatus: String? = null
        var depositAmount: String? = null
        var event: String? = null
        var hashEmail: String? = null
        var balance: String? = null
        var transactionId: String? = null
        var depositMethod: String? = null
        var transactionProvider: String? = null
        var currency: String? = null
        var eventName: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Each bit records that the element with that index has been read.
        var found = 0
        // Loops until decodeElementIndex returns -1. Any index outside 0 to 17 throws
        // UnknownFieldException, and a repeated index replaces the earlier value.
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // cashierVersion is the only element before index 11 read with the nullable
                    // decoder, so an explicit null is accepted here.
                    cashierVersion = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), cashierVersion) as String?
                    found = found or 0b1
                }
                1 -> {
                    // Indices 1 to 10 use decodeStringElement, which reads a plain string value
                    // rather than a nullable one.
                    depositStatus = input.decodeStringElement(descriptor, 1)
                    found = found or 0b10
                }
                2 -> {
                    depositAmount = input.decodeStringElement(descriptor, 2)
                    found = found or 0b100
                }
                3 -> {
                    event = input.decodeStringElement(descriptor, 3)
                    found = found or 0b1000
                }
                4 -> {
                    hashEmail = input.decodeStringElement(descriptor, 4)
                    found = found or 0b10000
                }
                5 -> {
                    balance = input.decodeStringElement(descriptor, 5)
                    found = found or 0b100000
                }
                6 -> {
                    transactionId = input.decodeStringElement(descriptor, 6)
                    found = found or 0b1000000
                }
                7 -> {
                    depositMethod = input.decodeStringElement(descriptor, 7)
                    found = found or 0b10000000
                }
                8 -> {
                    transactionProvider = input.decodeStringElement(descriptor, 8)
                    found = found or 0b100000000
                }
                9 -> {
                    currency = input.decodeStringElement(descriptor, 9)
                    found = found or 0b1000000000
                }
                10 -> {
                    eventName = input.decodeStringElement(descriptor, 10)
                    found = found or 0b10000000000
                }
                11 -> {
                    action = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), action) as String?
                    found = found or 0b100000000000
                }
                12 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), category) as String?
                    found = found or 0b1000000000000
                }
                13 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 13, String.serializer(), label) as String?
                    found = found or 0b10000000000000
                }
                14 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 14, String.serializer(), destinations) as String?
                    found = found or 0b100000000000000
                }
                15 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 15, String.serializer(), applicablePlatforms) as String?
                    found = found or 0b1000000000000000
                }
                16 -> {
                    conversion = input.decodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), conversion) as Boolean?
                    found = found or 0b10000000000000000
                }
                17 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 17, String.serializer(), owner) as String?
                    found = found or 0b100000000000000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // 0x3ffff has the low eighteen bits set. For input missing only transactionId (index 6,
        // bit 0x40), found is 0x3ffbf and the check fails. throwMissingFieldException then raises
        // a MissingFieldException for the absent element.
        if ((found and 0x3ffff) != 0x3ffff) throwMissingFieldException(found, 0x3ffff, descriptor)
        // After the mask check, every one of indices 1 to 10 has been assigned a string, so the !!
        // assertions hold. cashierVersion is passed through as is because it may be null.
        return DepositFirstTimeDeposit(
            cashierVersion = cashierVersion,
            depositStatus = depositStatus!!,
            depositAmount = depositAmount!!,
            event = event!!,
            hashEmail = hashEmail!!,
            balance = balance!!,
            transactionId = transactionId!!,
            depositMethod = depositMethod!!,
            transactionProvider = transactionProvider!!,
            currency = currency!!,
            name = eventName!!,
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
     * Writes the eighteen elements in index order 0 to 17 against the same descriptor that
     * deserialize reads.
     */
    override fun serialize(encoder: Encoder, value: DepositFirstTimeDeposit) {
        value as DepositFirstTimeDeposit
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.cashierVersion)
        // jsonOutput is the same encoder object as output under a second name. Indices 1 to 10 are
        // written through it and the rest through output, so the elements still come out as one
        // sequence in index order.
        val jsonOutput = output as CompositeEncoder
        jsonOutput.encodeStringElement(descriptor, 1, value.depositStatus)
        jsonOutput.encodeStringElement(descriptor, 2, value.depositAmount)
        jsonOutput.encodeStringElement(descriptor, 3, value.event)
        jsonOutput.encodeStringElement(descriptor, 4, value.hashEmail)
        jsonOutput.encodeStringElement(descriptor, 5, value.balance)
        jsonOutput.encodeStringElement(descriptor, 6, value.transactionId)
        jsonOutput.encodeStringElement(descriptor, 7, value.depositMethod)
        jsonOutput.encodeStringElement(descriptor, 8, value.transactionProvider)
        jsonOutput.encodeStringElement(descriptor, 9, value.currency)
        jsonOutput.encodeStringElement(descriptor, 10, value.name)
        // From index 11 onward, the nullable properties use encodeNullableSerializableElement,
        // which writes a null element for a null value.
        output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.action)
        output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.category)
        output.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.label)
        output.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.owner)
        // endStructure closes the structure opened by beginStructure and has to come after the
        // last element.
        output.endStructure(descriptor)
    }

    /**
     * One serializer per index, in descriptor order. The nullable wrappers at index 0 and indices
     * 11 to 17 match the nullable properties and must move with them.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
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
}
