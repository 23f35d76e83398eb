/*
 * Converts BackendPaymentEvent to and from any kotlinx.serialization format as one structure of 19
 * named elements. The descriptor fixes each element's name and index. serialize writes the
 * elements in that index order, and deserialize reads them in whatever order the decoder yields,
 * recording each index as a bit in a mask. childSerializers supplies the element serializers in
 * the same index order. Adding, removing or reordering a field therefore means editing the
 * descriptor, both codec methods, the mask constant and that array together.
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
 * The opt-in covers GeneratedSerializer and PluginGeneratedSerialDescriptor from the library's
 * internal API. The file-level suppression is what lets deserialize call
 * throwMissingFieldException.
 */
@OptIn(InternalSerializationApi::class)
object BackendPaymentEventSerializer : GeneratedSerializer<BackendPaymentEvent> {
    /**
     * Passing this lets the descriptor take element types from childSerializers. The size 19 must
     * equal the number of addElement calls, whose order defines indices 0 to 18. Because no
     * element is optional, decoding fails whenever any key is absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BackendPaymentEvent", this, 19).also {
        it.addElement("transactionId", isOptional = false)
        it.addElement("customerId", isOptional = false)
        it.addElement("amount", isOptional = false)
        it.addElement("currency", isOptional = false)
        it.addElement("status", isOptional = false)
        it.addElement("paymentProvider", isOptional = false)
        it.addElement("providerReason", isOptional = false)
        it.addElement("paymentMethod", isOptional = false)
        it.addElement("errorCode", isOptional = false)
        it.addElement("acquirer", isOptional = false)
        it.addElement("paymentType", isOptional = false)
        it.addElement("name", isOptional = false)
        it.addElement("action", isOptional = false)
        it.addElement("category", isOptional = false)
        it.addElement("label", isOptional = false)
        it.addElement("destinations", isOptional = false)
        // This serial name differs from the property applicablePlatforms, so encoded data uses the
        // key applicable_platforms. Renaming either side changes what is written and what
        // deserialize accepts.
        it.addElement("applicable_platforms", isOptional = false)
        it.addElement("conversion", isOptional = false)
        it.addElement("owner", isOptional = false)
    }

    /**
     * Always writes all 19 elements in descriptor order. The twelve plain strings go through
     * encodeStringElement. The nullable values go through encodeNullableSerializableElement, so a
     * null is emitted as the format's null rather than skipped. This keeps the output acceptable
     * to deserialize, which requires every key.
     */
    override fun serialize(encoder: Encoder, value: BackendPaymentEvent) {
        val output = encoder.beginStructure(descriptor)
        // One String serializer is shared by the six nullable string elements. Element 17
        // (conversion) uses the Boolean serializer instead.
        val stringSerializer = String.serializer()
        output.encodeStringElement(descriptor, 0, value.transactionId)
        output.encodeStringElement(descriptor, 1, value.customerId)
        output.encodeStringElement(descriptor, 2, value.amount)
        output.encodeStringElement(descriptor, 3, value.currency)
        output.encodeStringElement(descriptor, 4, value.status)
        output.encodeStringElement(descriptor, 5, value.paymentProvider)
        output.encodeStringElement(descriptor, 6, value.providerReason)
        output.encodeStringElement(descriptor, 7, value.paymentMethod)
        output.encodeStringElement(descriptor, 8, value.errorCode)
        output.encodeStringElement(descriptor, 9, value.acquirer)
        output.encodeStringElement(descriptor, 10, value.paymentType)
        output.encodeStringElement(descriptor, 11, value.name)
        output.encodeNullableSerializableElement(descriptor, 12, stringSerializer, value.action)
        output.encodeNullableSerializableElement(descriptor, 13, stringSerializer, value.category)
        output.encodeNullableSerializableElement(descriptor, 14, stringSerializer, value.label)
        output.encodeNullableSerializableElement(descriptor, 15, stringSerializer, value.destinations)
        output.encodeNullableSerializableElement(descriptor, 16, stringSerializer, value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), value.conversion)
        output.encodeNullableSerializableElement(descriptor, 18, stringSerializer, value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Every element is held in a nullable local, because elements may come in any order and some
     * may never come. Each handled index ORs bit (1 shl index) into seen. An index outside 0 to 18
     * throws UnknownFieldException. If a key repeats, the later value overwrites the earlier one.
     */
    override fun deserialize(decoder: Decoder): BackendPaymentEvent {
        val input = decoder.beginStructure(descriptor)
        val stringSerializer = String.serializer()
        // Bit i means element i was read. For example, transactionId at index 0 sets 0x1, and
        // owner at index 18 sets 0x40000.
        var seen = 0
        var transactionId: String? = null
        var customerId: String? = null
        var amount: String? = null
        var currency: String? = null
        var status: String? = null
        var paymentProvider: String? = null
        var providerReason: String? = null
        var paymentMethod: String? = null
        var errorCode: String? = null
        var acquirer: String? = null
        var paymentType: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    transactionId = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    customerId = input.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    amount = input.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    currency = input.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    status = input.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    paymentProvider = input.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    providerReason = input.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    paymentMethod = input.decodeStringElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    errorCode = input.decodeStringElement(descriptor, 8)
                    seen = seen or 0x100
                }
                9 -> {
                    acquirer = input.decodeStringElement(descriptor, 9)
                    seen = seen or 0x200
                }
                10 -> {
                    paymentType = input.decodeStringElement(descriptor, 10)
                    seen = seen or 0x400
                }
                11 -> {
                    name = input.decodeStringElement(descriptor, 11)
                    seen = seen or 0x800
                }
                12 -> {
                    // An explicit null in the input stores null here but still sets the bit, so it
                    // counts as present.
                    action = input.decodeNullableSerializableElement(descriptor, 12, stringSerializer, action)
                    seen = seen or 0x1000
                }
                13 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 13, stringSerializer, category)
                    seen = seen or 0x2000
                }
                14 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 14, stringSerializer, label)
                    seen = seen or 0x4000
                }
                15 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 15, stringSerializer, destinations)
                    seen = seen or 0x8000
                }
                16 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 16, stringSerializer, applicablePlatforms)
                    seen = seen or 0x10000
                }
                17 -> {
                    conversion = input.decodeNullableSerializableElement(descriptor, 17, Boolean.serializer(), conversion)
                    seen = seen or 0x20000
                }
                18 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 18, stringSerializer, owner)
                    seen = seen or 0x40000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // This runs before the mask check, so the structure is closed even when the check then
        // throws.
        input.endStructure(descriptor)
        // Every element is required, the nullable ones included
        if ((seen and 0x7ffff) != 0x7ffff) {
            // 0x7ffff is 2^19 − 1, i.e. the 19 low bits. Example: input lacking only owner leaves
            // seen = 0x3ffff, the masked value differs, and a MissingFieldException names the
            // elements whose bits are clear, here owner.
            throwMissingFieldException(seen, 0x7ffff, descriptor)
        }
        // Once the mask check passes, the !! on elements 0 to 11 cannot fail: each of those bits
        // is set only after decodeStringElement returned a String. Elements 12 to 18 pass through
        // as decoded, null included.
        return BackendPaymentEvent(
            transactionId = transactionId!!,
            customerId = customerId!!,
            amount = amount!!,
            currency = currency!!,
            status = status!!,
            paymentProvider = paymentProvider!!,
            providerReason = providerReason!!,
            paymentMethod = paymentMethod!!,
            errorCode = errorCode!!,
            acquirer = acquirer!!,
            paymentType = paymentType!!,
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
     * Returns one serializer per element in descriptor index order; the descriptor reads element
     * types from this array. Its length and order must therefore match the 19 addElement calls.
     * Entries 12 to 18 are wrapped in nullable to match the nullable properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer: KSerializer<String> = String.serializer()
        return arrayOf(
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
}
