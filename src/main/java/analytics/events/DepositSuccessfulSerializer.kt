/*
 * Converts the DepositSuccessful analytics event to and from kotlinx.serialization formats by
 * hand, as a class of eighteen elements. Ten of them are non-null strings and eight are nullable:
 * seven strings and one Boolean. serialize writes the elements in descriptor index order, and
 * deserialize gathers them in any order while recording each index it saw in a bit mask. After the
 * loop, the mask must show all eighteen elements, nullable ones included, or decoding fails before
 * the object is built. childSerializers mirrors the descriptor one-to-one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DepositSuccessfulSerializer : GeneratedSerializer<DepositSuccessful> {
    /**
     * Indices run in this declaration order from 0 (cashierVersion) to 17 (owner). The bit for
     * index i is 1 shl i, which is where the full mask 0x3ffff in deserialize comes from: eighteen
     * low bits set. Adding an element means updating the indices, the mask and childSerializers
     * together.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositSuccessful",
    ) {
        element<String?>("cashierVersion")
        // No element in this builder is marked optional, which is consistent with deserialize
        // requiring every one of them. Nullability is carried only by the element type, such as
        // String? at index 0 versus String here.
        element<String>("depositStatus")
        element<String>("depositAmount")
        element<String>("event")
        element<String>("hashEmail")
        element<String>("balance")
        element<String>("transactionId")
        element<String>("depositMethod")
        element<String>("transactionProvider")
        element<String>("currency")
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        // The key is applicable_platforms while the property is applicablePlatforms, and keys such
        // as hashEmail keep camel case, so each key has to be copied exactly as declared.
        element<String?>("applicable_platforms")
        // conversion is the only non-string element, so index 16 uses Boolean.serializer() in all
        // three methods.
        element<Boolean?>("conversion")
        element<String?>("owner")
    }

    override fun serialize(encoder: Encoder, value: DepositSuccessful) {
        // Required strings go through encodeStringElement. The nullable ones go through
        // encodeNullableSerializableElement with String.serializer(), or with Boolean.serializer()
        // at index 16. The index passed must match the property's descriptor position.
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.cashierVersion)
            encodeStringElement(descriptor, 1, value.depositStatus)
            encodeStringElement(descriptor, 2, value.depositAmount)
            encodeStringElement(descriptor, 3, value.event)
            encodeStringElement(descriptor, 4, value.hashEmail)
            encodeStringElement(descriptor, 5, value.balance)
            encodeStringElement(descriptor, 6, value.transactionId)
            encodeStringElement(descriptor, 7, value.depositMethod)
            encodeStringElement(descriptor, 8, value.transactionProvider)
            encodeStringElement(descriptor, 9, value.currency)
            encodeStringElement(descriptor, 10, value.name)
            encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.owner)
        }
    }

    /**
     * The array order matches the descriptor: one nullable string, ten plain strings, five
     * nullable strings, a nullable Boolean and a final nullable string, eighteen entries in all.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            Boolean.serializer().nullable,
            stringSerializer.nullable,
        )
    }

    /**
     * Every property, even the required ones, starts as a nullable null so the loop can fill them
     * in any order. The non-null requirement is enforced only by the mask test after the loop.
     */
    override fun deserialize(decoder: Decoder): DepositSuccessful {
        // Each element read sets its bit in the mask handed to the constructor.
        var bitMask1: Int = 0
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
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Each call yields the descriptor index of the next element in input order, or
                // DECODE_DONE at the end of the structure.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // Nullable elements are read with the current value passed as the previous
                        // one, and a repeated key leaves the later value in the variable.
                        cashierVersion = decodeNullableSerializableElement(descriptor, 0, String.serializer(), cashierVersion)
                        bitMask1 = bitMask1 or 0x00000001
                    }
                    1 -> {
                        // decodeStringElement returns a non-null String, so once bit 0x2 is set,
                        // depositStatus is known to hold a value.
                        depositStatus = decodeStringElement(descriptor, 1)
                        bitMask1 = bitMask1 or 0x00000002
                    }
                    2 -> {
                        depositAmount = decodeStringElement(descriptor, 2)
                        bitMask1 = bitMask1 or 0x00000004
                    }
                    3 -> {
                        event = decodeStringElement(descriptor, 3)
                        bitMask1 = bitMask1 or 0x00000008
                    }
                    4 -> {
                        hashEmail = decodeStringElement(descriptor, 4)
                        bitMask1 = bitMask1 or 0x00000010
                    }
                    5 -> {
                        balance = decodeStringElement(descriptor, 5)
                        bitMask1 = bitMask1 or 0x00000020
                    }
                    6 -> {
                        transactionId = decodeStringElement(descriptor, 6)
                        bitMask1 = bitMask1 or 0x00000040
                    }
                    7 -> {
                        depositMethod = decodeStringElement(descriptor, 7)
                        bitMask1 = bitMask1 or 0x00000080
                    }
                    8 -> {
                        transactionProvider = decodeStringElement(descriptor, 8)
                        bitMask1 = bitMask1 or 0x00000100
                    }
                    9 -> {
                        currency = decodeStringElement(descriptor, 9)
                        bitMask1 = bitMask1 or 0x00000200
                    }
                    10 -> {
                        name = decodeStringElement(descriptor, 10)
                        bitMask1 = bitMask1 or 0x00000400
                    }
                    11 -> {
                        action = decodeNullableSerializableElement(descriptor, 11, String.serializer(), action)
                        bitMask1 = bitMask1 or 0x00000800
                    }
                    12 -> {
                        category = decodeNullableSerializableElement(descriptor, 12, String.serializer(), category)
                        bitMask1 = bitMask1 or 0x00001000
                    }
                    13 -> {
                        label = decodeNullableSerializableElement(descriptor, 13, String.serializer(), label)
                        bitMask1 = bitMask1 or 0x00002000
                    }
                    14 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 14, String.serializer(), destinations)
                        bitMask1 = bitMask1 or 0x00004000
                    }
                    15 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 15, String.serializer(), applicablePlatforms)
                        bitMask1 = bitMask1 or 0x00008000
                    }
                    16 -> {
                        conversion = decodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), conversion)
                        bitMask1 = bitMask1 or 0x00010000
                    }
                    17 -> {
                        owner = decodeNullableSerializableElement(descriptor, 17, String.serializer(), owner)
                        bitMask1 = bitMask1 or 0x00020000
                    }
                    // This is the only normal way out of the loop, and any index not in 0 to 17
                    // falls through to the else branch and aborts with UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // All eighteen bits must be set, so a missing nullable element fails just like a missing
        // required one. For example, input without label (index 13) leaves bit 0x2000 clear,
        // giving 0x3dfff, and throwMissingFieldException reports the element names whose bits
        // differ from 0x3ffff.
        if ((bitMask1 and 0x3ffff) != 0x3ffff) throwMissingFieldException(bitMask1, 0x3ffff, descriptor)
        // The mask check above guarantees that decodeStringElement assigned each required
        // variable, so none of these !! assertions can throw, and nullable values pass through as
        // read.
        return DepositSuccessful(cashierVersion = cashierVersion, depositStatus = depositStatus!!, depositAmount = depositAmount!!, event = event!!, hashEmail = hashEmail!!, balance = balance!!, transactionId = transactionId!!, depositMethod = depositMethod!!, transactionProvider = transactionProvider!!, currency = currency!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }
}
