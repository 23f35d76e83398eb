/*
 * Converts the cashier withdrawal failure event to and from any kotlinx.serialization format using
 * fourteen indexed elements: seven required strings followed by seven nullable fields. The
 * descriptor, childSerializers, serialize and the when branches in deserialize all refer to
 * elements by index. Inserting or reordering an element therefore means changing all four places
 * and the mask constant together. Decoding accepts any element order, and it fails if any key is
 * absent or an index is unrecognized.
 */
package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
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

/**
 * GeneratedSerializer and throwMissingFieldException come from kotlinx.serialization.internal, and
 * using them requires this opt-in.
 */
@OptIn(InternalSerializationApi::class)
object NuveiCashierWithdrawalFailureSerializer : GeneratedSerializer<NuveiCashierWithdrawalFailureEvent> {

    /**
     * The element names are the keys on the wire and are matched exactly as written. eventLabel is
     * camel case while its neighbours are snake case.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierWithdrawalFailure"
    ) {
        // None of the elements is optional, the nullable ones from index 7 on included. Each key
        // must appear in the input, holding either a value or null.
        element<String>(elementName = "verification_status", isOptional = false)
        element<String>(elementName = "eventLabel", isOptional = false)
        element<String>(elementName = "method_status", isOptional = false)
        element<String>(elementName = "payment_method", isOptional = false)
        element<String>(elementName = "amount", isOptional = false)
        element<String>(elementName = "currency", isOptional = false)
        element<String>(elementName = "name", isOptional = false)
        element<String?>(elementName = "action", isOptional = false)
        element<String?>(elementName = "category", isOptional = false)
        element<String?>(elementName = "label", isOptional = false)
        element<String?>(elementName = "destinations", isOptional = false)
        element<String?>(elementName = "applicable_platforms", isOptional = false)
        element<Boolean?>(elementName = "conversion", isOptional = false)
        element<String?>(elementName = "owner", isOptional = false)
    }

    /**
     * The order matches the descriptor. Entries 7 to 13 are wrapped in nullable to mirror the
     * String? and Boolean? elements.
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
        String.serializer().nullable
    )

    /**
     * Writes the fourteen elements in index order. Indices 0 to 6 use the typed string calls.
     * Indices 7 to 13 pass possibly-null values through encodeNullableSerializableElement.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierWithdrawalFailureEvent) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.verificationStatus)
            encodeStringElement(descriptor, 1, value.eventLabel)
            encodeStringElement(descriptor, 2, value.methodStatus)
            encodeStringElement(descriptor, 3, value.paymentMethod)
            // amount and currency are carried as plain strings, so no numeric parsing or rounding
            // happens in this serializer.
            encodeStringElement(descriptor, 4, value.amount)
            encodeStringElement(descriptor, 5, value.currency)
            encodeStringElement(descriptor, 6, value.name)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.owner)
        }
    }

    /**
     * Reads elements in whatever order the decoder yields them until DECODE_DONE, then requires
     * all fourteen before constructing the event.
     */
    override fun deserialize(decoder: Decoder): NuveiCashierWithdrawalFailureEvent {
        return decoder.decodeStructure(descriptor) {
            // Bit i is set once element i has been read. Reading a key twice replaces the value
            // without changing the mask.
            var seenBitMask = 0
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

            while (true) {
                // Indices above 13 or negative codes such as CompositeDecoder.UNKNOWN_NAME reach
                // the else branch and throw.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break

                    0 -> {
                        verificationStatus = decodeStringElement(descriptor, 0); seenBitMask = seenBitMask or (1 shl 0)
                    }

                    1 -> {
                        eventLabel = decodeStringElement(descriptor, 1); seenBitMask = seenBitMask or (1 shl 1)
                    }

                    2 -> {
                        methodStatus = decodeStringElement(descriptor, 2); seenBitMask = seenBitMask or (1 shl 2)
                    }

                    3 -> {
                        paymentMethod = decodeStringElement(descriptor, 3); seenBitMask = seenBitMask or (1 shl 3)
                    }

                    4 -> {
                        amount = decodeStringElement(descriptor, 4); seenBitMask = seenBitMask or (1 shl 4)
                    }

                    5 -> {
                        currency = decodeStringElement(descriptor, 5); seenBitMask = seenBitMask or (1 shl 5)
                    }

                    6 -> {
                        name = decodeStringElement(descriptor, 6); seenBitMask = seenBitMask or (1 shl 6)
                    }

                    // An explicit null is stored as null and still counts as seen, because the key
                    // was present.
                    7 -> {
                        action = decodeNullableSerializableElement(descriptor, 7, String.serializer(), action)
                        seenBitMask = seenBitMask or (1 shl 7)
                    }

                    8 -> {
                        category = decodeNullableSerializableElement(descriptor, 8, String.serializer(), category)
                        seenBitMask = seenBitMask or (1 shl 8)
                    }

                    9 -> {
                        label = decodeNullableSerializableElement(descriptor, 9, String.serializer(), label)
                        seenBitMask = seenBitMask or (1 shl 9)
                    }

                    10 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 10, String.serializer(), destinations)
                        seenBitMask = seenBitMask or (1 shl 10)
                    }

                    11 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 11, String.serializer(), applicablePlatforms)
                        seenBitMask = seenBitMask or (1 shl 11)
                    }

                    12 -> {
                        conversion = decodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), conversion)
                        seenBitMask = seenBitMask or (1 shl 12)
                    }

                    13 -> {
                        owner = decodeNullableSerializableElement(descriptor, 13, String.serializer(), owner)
                        seenBitMask = seenBitMask or (1 shl 13)
                    }

                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // 0x3fff is fourteen set bits, which is 16383. For example, if only conversion (index
            // 12) is absent, the mask is 0x2fff and throwMissingFieldException reports that
            // element by name from the descriptor.
            if ((seenBitMask and 0x3fff) != 0x3fff) throwMissingFieldException(seenBitMask, 0x3fff, descriptor)
            // The !! on the seven required strings cannot throw here. Passing the mask check means
            // each of them was assigned by decodeStringElement.
            NuveiCashierWithdrawalFailureEvent(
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
    }
}
