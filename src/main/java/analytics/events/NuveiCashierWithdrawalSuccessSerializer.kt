/*
 * Converts the cashier withdrawal-success event to and from any kotlinx.serialization format. The
 * descriptor fixes 14 element names and their indices. serialize writes the fields by those
 * indices, and deserialize reads them back in whatever order the decoder reports them, recording
 * each one in a bit mask. childSerializers supplies the per-index serializers the descriptor
 * relies on. The index order must agree across the descriptor, both methods and childSerializers,
 * and all 14 elements, nullable ones included, must be present in the input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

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
 * Holds no state beyond the descriptor, so this one object can serve any number of encoders and
 * decoders.
 */
internal object NuveiCashierWithdrawalSuccessSerializer : GeneratedSerializer<NuveiCashierWithdrawalSuccess> {

    /**
     * Passing this lets the descriptor take element types from childSerializers. The count 14 must
     * equal the number of addElement calls, because the descriptor sizes its element tables from
     * it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierWithdrawalSuccess", this, 14).apply {
            // Each call takes the next index from 0 up, and the string is the wire key, so
            // verificationStatus travels as verification_status while eventLabel keeps its camel
            // case. isOptional = false on every call makes every key required.
            addElement("verification_status", isOptional = false)
            addElement("eventLabel", isOptional = false)
            addElement("method_status", isOptional = false)
            addElement("payment_method", isOptional = false)
            addElement("amount", isOptional = false)
            addElement("currency", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("conversion", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Writes all 14 elements in index order inside one beginStructure/endStructure pair, with no
     * skipping of defaults.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierWithdrawalSuccess) {
        val obj = encoder.beginStructure(descriptor)
        obj.encodeStringElement(descriptor, 0, value.verificationStatus)
        obj.encodeStringElement(descriptor, 1, value.eventLabel)
        obj.encodeStringElement(descriptor, 2, value.methodStatus)
        obj.encodeStringElement(descriptor, 3, value.paymentMethod)
        obj.encodeStringElement(descriptor, 4, value.amount)
        obj.encodeStringElement(descriptor, 5, value.currency)
        obj.encodeStringElement(descriptor, 6, value.name)
        // Indices 7 to 13 take the nullable path, so a null reaches the encoder as a value rather
        // than being dropped. How the null is rendered is up to the format.
        obj.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.action)
        obj.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.category)
        obj.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.label)
        obj.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.destinations)
        obj.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.applicablePlatforms)
        obj.encodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), value.conversion)
        obj.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.owner)
        obj.endStructure(descriptor)
    }

    /**
     * Every local starts as null and is filled from whatever elements arrive, in any order. A
     * repeated index overwrites the earlier value.
     */
    override fun deserialize(decoder: Decoder): NuveiCashierWithdrawalSuccess {
        var verificationStatus: String? = null
        var eventLabel: String? = null
        var methodStatus: String? = null
        var paymentMethod: String? = null
        var amount: String? = null
        var currency: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit n is set when index n is read, so bits 0 to 13 make the full mask 0x3fff. An
        // explicit null still sets its bit, which separates a null value from an absent key.
        var seen = 0
        val obj = decoder.beginStructure(descriptor)
        loop@ while (true) {
            val i = obj.decodeElementIndex(descriptor)
            // Any index outside 0 to 13, including a negative code such as
            // CompositeDecoder.UNKNOWN_NAME if the decoder returns one, falls to else and throws
            // UnknownFieldException.
            when (i) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    verificationStatus = obj.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    eventLabel = obj.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    methodStatus = obj.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    paymentMethod = obj.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    amount = obj.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    currency = obj.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    name = obj.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    // The current value is passed in as the previous value for the decoder to use
                    // if this element is read again.
                    action = obj.decodeNullableSerializableElement(descriptor, 7, String.serializer(), action)
                    seen = seen or 0x80
                }
                8 -> {
                    category = obj.decodeNullableSerializableElement(descriptor, 8, String.serializer(), category)
                    seen = seen or 0x100
                }
                9 -> {
                    label = obj.decodeNullableSerializableElement(descriptor, 9, String.serializer(), label)
                    seen = seen or 0x200
                }
                10 -> {
                    destinations = obj.decodeNullableSerializableElement(descriptor, 10, String.serializer(), destinations)
                    seen = seen or 0x400
                }
                11 -> {
                    applicablePlatforms = obj.decodeNullableSerializableElement(descriptor, 11, String.serializer(), applicablePlatforms)
                    seen = seen or 0x800
                }
                12 -> {
                    conversion = obj.decodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), conversion)
                    seen = seen or 0x1000
                }
                13 -> {
                    owner = obj.decodeNullableSerializableElement(descriptor, 13, String.serializer(), owner)
                    seen = seen or 0x2000
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is closed before the mask check. Example: input without owner leaves seen
        // at 0x1fff, and 0x1fff and 0x3fff gives 0x1fff, which is not 0x3fff, so
        // throwMissingFieldException names owner as missing.
        obj.endStructure(descriptor)
        // every element is required, the nullable ones too
        if ((seen and 0x3fff) != 0x3fff) throwMissingFieldException(seen, 0x3fff, descriptor)
        // The !! on the first seven fields cannot throw here, because reaching this line means
        // every bit was set and decodeStringElement returns a non-null String.
        return NuveiCashierWithdrawalSuccess(
            verificationStatus = verificationStatus!!,
            eventLabel = eventLabel!!,
            methodStatus = methodStatus!!,
            paymentMethod = paymentMethod!!,
            amount = amount!!,
            currency = currency!!,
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
     * Index i here must match index i in the descriptor. Entries 0 to 6 are plain String
     * serializers, and entries 7 to 13 are wrapped with nullable, matching the encode and decode
     * paths.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
