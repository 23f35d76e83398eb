/*
 * Encodes and decodes `NuveiCashierCreditCardPaste` by hand with ten elements indexed 0 to 9. The
 * descriptor fixes each element's key and index. `serialize` writes the properties at those
 * indices, and `deserialize` reads them in whatever order the decoder reports. `deserialize`
 * records each index it receives in a bitmask and fails unless all ten arrived. The descriptor,
 * both methods and the constructor call all rely on the same index order, so a change to one must
 * be mirrored in the others.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in covers the internal `throwMissingFieldException` used in `deserialize`.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object NuveiCashierCreditCardPasteSerializer : KSerializer<NuveiCashierCreditCardPaste> {
    /**
     * The serial name is the fully qualified string given here, not this object's package. Keys
     * mix styles: "payment_method" and "applicable_platforms" are snake case, while "eventAction"
     * is camel case.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierCreditCardPaste") {
        element("payment_method", String.serializer().descriptor, isOptional = false)
        element("eventAction", String.serializer().nullable.descriptor, isOptional = false)
        element("name", String.serializer().descriptor, isOptional = false)
        element("action", String.serializer().nullable.descriptor, isOptional = false)
        element("category", String.serializer().nullable.descriptor, isOptional = false)
        element("label", String.serializer().nullable.descriptor, isOptional = false)
        element("destinations", String.serializer().nullable.descriptor, isOptional = false)
        element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
        element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
        element("owner", String.serializer().nullable.descriptor, isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: NuveiCashierCreditCardPaste) {
        encoder.encodeStructure(descriptor) {
            // Non-null properties go through `encodeStringElement`. Nullable ones use
            // `encodeNullableSerializableElement` so the format can write an explicit null.
            encodeStringElement(descriptor, 0, value.paymentMethod)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.eventAction)
            encodeStringElement(descriptor, 2, value.name)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.owner)
        }
    }
    
    override fun deserialize(decoder: Decoder): NuveiCashierCreditCardPaste {
        return decoder.decodeStructure(descriptor) {
            // Each local stays null until its element is read, so a null value alone cannot show
            // whether an element was present. The `seen` mask tracks that instead.
            var paymentMethod: String? = null
            var eventAction: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // Bit i is set when element i is decoded, so ten elements give a full mask of 0x3ff.
            var seen = 0

            // `decodeElementIndex` yields indices in input order. If a key repeats, the later
            // value overwrites the earlier one and sets the same bit again.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> { paymentMethod = decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    // The current value is passed as the old value for the element being decoded.
                    1 -> { eventAction = decodeNullableSerializableElement(descriptor, 1, String.serializer(), eventAction); seen = seen or 0x2 }
                    2 -> { name = decodeStringElement(descriptor, 2); seen = seen or 0x4 }
                    3 -> { action = decodeNullableSerializableElement(descriptor, 3, String.serializer(), action); seen = seen or 0x8 }
                    4 -> { category = decodeNullableSerializableElement(descriptor, 4, String.serializer(), category); seen = seen or 0x10 }
                    5 -> { label = decodeNullableSerializableElement(descriptor, 5, String.serializer(), label); seen = seen or 0x20 }
                    6 -> { destinations = decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations); seen = seen or 0x40 }
                    7 -> { applicablePlatforms = decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms); seen = seen or 0x80 }
                    8 -> { conversion = decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion); seen = seen or 0x100 }
                    9 -> { owner = decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner); seen = seen or 0x200 }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // Every element is required, the nullable ones included
            if (seen != 0x3ff) {
                // The difference from 0x3ff identifies the absent elements. For example, `seen` =
                // 0x3fb lacks bit 0x4, which is "name".
                throwMissingFieldException(seen, 0x3ff, descriptor)
            }
            // Once the mask check passes, bits 0x1 and 0x4 are set and `decodeStringElement`
            // returned non-null strings, so both `!!` succeed. Arguments are positional and must
            // match the constructor's order.
            return@decodeStructure NuveiCashierCreditCardPaste(paymentMethod!!, eventAction, name!!, action, category, label, destinations, applicablePlatforms, conversion, owner)
        }
    }
}
