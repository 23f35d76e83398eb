/*
 * Converts DepositOnlineErrors to and from any kotlinx.serialization format by hand, using one
 * class descriptor with ten elements. serialize writes the elements in index order. deserialize
 * reads them in whatever order the decoder gives, marks each one in a bit mask, and builds the
 * event only once all ten bits are set. The element order in the descriptor, the index passed to
 * each encode and decode call, and the mask bits must stay aligned, because index i always maps to
 * bit 1 shl i.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in permits the call to throwMissingFieldException, which is marked
 * InternalSerializationApi.
 */
@OptIn(InternalSerializationApi::class)
internal object DepositOnlineErrorsSerializer : KSerializer<DepositOnlineErrors> {

    /**
     * Each element's position sets the index it is encoded and decoded with, so add or move an
     * element only together with those indices and the mask bits.
     */
    override val descriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositOnlineErrors"
    ) {
        // Every element has isOptional = false, the nullable ones too, so each key must be present
        // even when its value is null.
        element("cashierVersion", String.serializer().nullable.descriptor, isOptional = false)
        element("transactionId", String.serializer().descriptor, isOptional = false)
        element("name", String.serializer().descriptor, isOptional = false)
        element("action", String.serializer().nullable.descriptor, isOptional = false)
        element("category", String.serializer().nullable.descriptor, isOptional = false)
        element("label", String.serializer().nullable.descriptor, isOptional = false)
        element("destinations", String.serializer().nullable.descriptor, isOptional = false)
        element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
        element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
        element("owner", String.serializer().nullable.descriptor, isOptional = false)
    }

    /**
     * Calls an encode method for all ten elements on every call, with null values passed through
     * too.
     */
    override fun serialize(encoder: Encoder, value: DepositOnlineErrors) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.cashierVersion)
            // Non-null properties use encodeStringElement. The nullable ones use
            // encodeNullableSerializableElement with String.serializer() or Boolean.serializer().
            encodeStringElement(descriptor, 1, value.transactionId)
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

    /**
     * Loops on decodeElementIndex until DECODE_DONE, storing each value in a local and setting its
     * bit. If a key repeats, the later value replaces the earlier one and the same bit is set
     * again.
     */
    override fun deserialize(decoder: Decoder): DepositOnlineErrors =
        decoder.decodeStructure(descriptor) {
            // All locals start at null, so a missing element is detected through the mask and not
            // through its value, since null is also a valid decoded value for the nullable ones.
            var cashierVersion: String? = null
            var transactionId: String? = null
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            // Bit mask of the elements that were read
            var seen = 0
            while (true) {
                // An index outside 0 to 9, such as CompositeDecoder.UNKNOWN_NAME, goes to the else
                // branch and throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // A decoded null still sets bit 0x1, so an explicit null counts as seen
                        // while an absent key does not.
                        cashierVersion = decodeNullableSerializableElement(descriptor, 0, String.serializer(), cashierVersion)
                        seen = seen or 0x1
                    }
                    1 -> {
                        transactionId = decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        name = decodeStringElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        action = decodeNullableSerializableElement(descriptor, 3, String.serializer(), action)
                        seen = seen or 0x8
                    }
                    4 -> {
                        category = decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                        seen = seen or 0x10
                    }
                    5 -> {
                        label = decodeNullableSerializableElement(descriptor, 5, String.serializer(), label)
                        seen = seen or 0x20
                    }
                    6 -> {
                        destinations = decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                        seen = seen or 0x40
                    }
                    7 -> {
                        applicablePlatforms = decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                        seen = seen or 0x80
                    }
                    8 -> {
                        conversion = decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), conversion)
                        seen = seen or 0x100
                    }
                    9 -> {
                        owner = decodeNullableSerializableElement(descriptor, 9, String.serializer(), owner)
                        seen = seen or 0x200
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Every element is required, the nullable ones too
            if (seen != 0x3ff) throwMissingFieldException(seen, 0x3ff, descriptor)
            // This point is reached only when seen equals 0x3ff, so transactionId and name were
            // both set by decodeStringElement and their !! holds. For example, if transactionId is
            // missing, seen is 0x3fd and throwMissingFieldException stops decoding before this
            // point.
            DepositOnlineErrors(
                cashierVersion = cashierVersion,
                transactionId = transactionId!!,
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
