/*
 * Converts a BankAccountManagementVerificationIFrame event to and from any kotlinx.serialization
 * format as one structure of eight elements. The descriptor fixes each element's serial name, type
 * and index, and serialize writes the elements in that index order. deserialize accepts them in
 * whatever order the format yields and records each index it reads in a bitmask. It then rejects
 * input that lacks any element, nullable ones included, before it builds the event. The
 * descriptor, serialize, childSerializers and the decode loop must all keep the same index order.
 */
package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in is needed because GeneratedSerializer and throwMissingFieldException belong to the
 * library's internal API.
 */
@OptIn(InternalSerializationApi::class)
object BankAccountManagementVerificationIFrameSerializer : GeneratedSerializer<BankAccountManagementVerificationIFrame> {
    /**
     * An element's position in this block is its index in serialize and deserialize. Every element
     * has isOptional = false, so a decoder treats each one as required, and a nullable field must
     * still be present, possibly as an explicit null.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.BankAccountManagementVerificationIFrame",
        ) {
            element("name", String.serializer().descriptor, isOptional = false)
            element("action", String.serializer().nullable.descriptor, isOptional = false)
            element("category", String.serializer().nullable.descriptor, isOptional = false)
            element("label", String.serializer().nullable.descriptor, isOptional = false)
            element("destinations", String.serializer().nullable.descriptor, isOptional = false)
            element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
            element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
            element("owner", String.serializer().nullable.descriptor, isOptional = false)
        }

    override fun serialize(
        encoder: Encoder,
        value: BankAccountManagementVerificationIFrame,
    ) {
        // encodeStructure begins the structure, runs this block and then ends it, so all eight
        // elements are written inside one object.
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            // The nullable call hands a null value to the format instead of skipping the element,
            // so a decoder that requires the element still receives it.
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        }
    }

    /**
     * Lists the element serializers by index, with the same types as the descriptor; adding or
     * reordering an element means changing this array as well.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
        )

    override fun deserialize(decoder: Decoder): BankAccountManagementVerificationIFrame =
        decoder.decodeStructure(descriptor) {
            // Each field starts as null, so a field's bit in seen, not its value, tells whether
            // the element was read.
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null
            var seen = 0

            while (true) {
                // The format may return indices in any order or repeat one; a repeated index
                // overwrites the earlier value and leaves seen unchanged.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> name = decodeStringElement(descriptor, 0)
                    1 -> action = decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    2 -> category = decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    3 -> label = decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    4 -> destinations = decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    5 -> applicablePlatforms = decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    6 -> conversion = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    7 -> owner = decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    else -> throw SerializationException("Unknown element index $index")
                }
                // Sets the bit for this index, so index 7 sets 0x80. DECODE_DONE breaks out before
                // this line and unknown indices throw, so only the indices 0 to 7 reach it.
                seen = seen or (1 shl index)
            }

            // Every element is required, the nullable ones included.
            if (seen != 0xff) {
                // With all eight bits set, seen equals 0xff (255). If only owner is missing, seen
                // is 0x7f, and the exception reports the fields whose bits are clear.
                throwMissingFieldException(seen, 0xff, descriptor)
            }

            // name!! cannot throw here, because bit 0 is set only after decodeStringElement has
            // assigned a non-null String.
            BankAccountManagementVerificationIFrame(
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
