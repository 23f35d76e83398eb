/*
 * Encodes and decodes VerifyIdentitySelectDocument as a structure of twelve elements: four
 * document fields (type, completedRegistration, darklyExpId, kycStatus) followed by the eight
 * shared event fields beginning with name. Each property keeps one index across the descriptor,
 * serialize, childSerializers and the decoding when, so all four must change together. deserialize
 * accepts elements in any order, records each index in a bit mask, and passes that mask to the
 * constructor along with the values. The object is internal, so only code in the same module can
 * refer to it.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object VerifyIdentitySelectDocumentSerializer : GeneratedSerializer<VerifyIdentitySelectDocument> {
    /**
     * Keys are used exactly as written here, camelCase for the first four and applicable_platforms
     * in snake_case, and decoding matches input keys against these names.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentitySelectDocument") {
        element("type", String.serializer().descriptor)
        // completedRegistration is a non-null Boolean, so it is written and read with the
        // primitive Boolean element calls rather than through a serializer.
        element("completedRegistration", Boolean.serializer().descriptor)
        element("darklyExpId", String.serializer().descriptor)
        element("kycStatus", String.serializer().descriptor)
        element("name", String.serializer().descriptor)
        element("action", String.serializer().nullable.descriptor)
        element("category", String.serializer().nullable.descriptor)
        element("label", String.serializer().nullable.descriptor)
        element("destinations", String.serializer().nullable.descriptor)
        element("applicable_platforms", String.serializer().nullable.descriptor)
        element("conversion", Boolean.serializer().nullable.descriptor)
        element("owner", String.serializer().nullable.descriptor)
    }

    /**
     * Non-null values use the primitive element encoders. Nullable ones use
     * encodeNullableSerializableElement, so a null property is handed to the format as null.
     */
    override fun serialize(encoder: Encoder, value: VerifyIdentitySelectDocument) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.type)
            encodeBooleanElement(descriptor, 1, value.completedRegistration)
            encodeStringElement(descriptor, 2, value.darklyExpId)
            encodeStringElement(descriptor, 3, value.kycStatus)
            encodeStringElement(descriptor, 4, value.name)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.owner)
        }
    }

    /**
     * The order matches the descriptor: index 1 is a plain Boolean, index 10 is a nullable
     * Boolean, and indices 5 to 11 are all nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Boolean.serializer(),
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

    override fun deserialize(decoder: Decoder): VerifyIdentitySelectDocument {
        return decoder.decodeStructure(descriptor) {
            var _type: String? = null
            var _completedRegistration: Boolean? = null
            var _darklyExpId: String? = null
            var _kycStatus: String? = null
            var _name: String? = null
            var _action: String? = null
            var _category: String? = null
            var _label: String? = null
            var _destinations: String? = null
            var _applicablePlatforms: String? = null
            var _conversion: Boolean? = null
            var _owner: String? = null
            // Bit i is set once element i has been read
            var seen = 0

            // Runs until DECODE_DONE. Any other index outside 0 to 11, such as the code a format
            // returns for an unrecognised key, reaches the else branch and throws
            // UnknownFieldException.
            loop@ while (true) {
                val i = decodeElementIndex(descriptor)
                when (i) {
                    0 -> _type = decodeStringElement(descriptor, 0)
                    1 -> _completedRegistration = decodeBooleanElement(descriptor, 1)
                    2 -> _darklyExpId = decodeStringElement(descriptor, 2)
                    3 -> _kycStatus = decodeStringElement(descriptor, 3)
                    4 -> _name = decodeStringElement(descriptor, 4)
                    5 -> _action = decodeNullableSerializableElement(descriptor, 5, String.serializer(), _action)
                    6 -> _category = decodeNullableSerializableElement(descriptor, 6, String.serializer(), _category)
                    7 -> _label = decodeNullableSerializableElement(descriptor, 7, String.serializer(), _label)
                    8 -> _destinations = decodeNullableSerializableElement(descriptor, 8, String.serializer(), _destinations)
                    9 -> _applicablePlatforms = decodeNullableSerializableElement(descriptor, 9, String.serializer(), _applicablePlatforms)
                    10 -> _conversion = decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), _conversion)
                    11 -> _owner = decodeNullableSerializableElement(descriptor, 11, String.serializer(), _owner)
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(i)
                }
                // DECODE_DONE leaves the loop before this shift, so i is always 0 to 11 here and
                // sets one of the low twelve bits.
                seen = seen or (1 shl i)
            }
            // Every element is required, the nullable ones included
            if ((seen and 0xfff) != 0xfff) {
                // 0xfff sets bits 0 to 11. A payload lacking only "kycStatus" (index 3) gives seen
                // = 0xff7, and 0xff7 and 0xfff is 0xff7, so this throws.
                throwMissingFieldException(seen, 0xfff, descriptor)
            }

            // Every bit is set by here, so seen is 0xfff whenever this constructor runs. The
            // non-null properties take their slots with !!, and the nullable ones pass through as
            // decoded.
            VerifyIdentitySelectDocument(
                seen = seen,
                type = _type!!,
                completedRegistration = _completedRegistration!!,
                darklyExpId = _darklyExpId!!,
                kycStatus = _kycStatus!!,
                name = _name!!,
                action = _action,
                category = _category,
                label = _label,
                destinations = _destinations,
                applicablePlatforms = _applicablePlatforms,
                conversion = _conversion,
                owner = _owner
            )
        }
    }
}
