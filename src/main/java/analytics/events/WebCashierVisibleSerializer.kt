/*
 * Encodes and decodes WebCashierVisible, an event that carries only the eight shared fields: the
 * required name plus nullable action, category, label, destinations, applicable_platforms,
 * conversion and owner. serialize writes them in index order. deserialize reads them in any order
 * and marks each index in a bit mask, which must be complete before the object is built. The mask
 * is also handed to the constructor as seen. Being internal, the object is reachable only from its
 * own module.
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
internal object WebCashierVisibleSerializer : GeneratedSerializer<WebCashierVisible> {
    /**
     * The order here fixes the numbering used by serialize, childSerializers and the decoding
     * when: name is index 0 and owner is index 7.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WebCashierVisible") {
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
     * name goes through encodeStringElement because it cannot be null. The other seven go through
     * encodeNullableSerializableElement, so null values reach the format as null.
     */
    override fun serialize(encoder: Encoder, value: WebCashierVisible) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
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
     * There is one serializer per descriptor element, in the same order, and only index 0 lacks
     * .nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): WebCashierVisible {
        return decoder.decodeStructure(descriptor) {
            // The slot values say nothing about presence; the seen mask alone records which keys
            // arrived.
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

            // Keys may arrive in any order, and a repeated key overwrites its slot. The loop ends
            // at DECODE_DONE, before seen is touched.
            loop@ while (true) {
                val i = decodeElementIndex(descriptor)
                when (i) {
                    0 -> _name = decodeStringElement(descriptor, 0)
                    1 -> _action = decodeNullableSerializableElement(descriptor, 1, String.serializer(), _action)
                    2 -> _category = decodeNullableSerializableElement(descriptor, 2, String.serializer(), _category)
                    3 -> _label = decodeNullableSerializableElement(descriptor, 3, String.serializer(), _label)
                    4 -> _destinations = decodeNullableSerializableElement(descriptor, 4, String.serializer(), _destinations)
                    5 -> _applicablePlatforms = decodeNullableSerializableElement(descriptor, 5, String.serializer(), _applicablePlatforms)
                    6 -> _conversion = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), _conversion)
                    7 -> _owner = decodeNullableSerializableElement(descriptor, 7, String.serializer(), _owner)
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(i)
                }
                // i is 0 to 7 here, so for example reading "conversion" (index 6) sets bit 0x40.
                seen = seen or (1 shl i)
            }
            // Every element is required, the nullable ones included
            if ((seen and 0xff) != 0xff) {
                // 0xff covers the eight elements. A payload with only "name" leaves seen at 0x01,
                // and 0x01 and 0xff differs from 0xff, so the exception reports the absent keys
                // even though their properties are nullable.
                throwMissingFieldException(seen, 0xff, descriptor)
            }

            // After the check seen always equals 0xff here, and _name!! cannot fail because index
            // 0 was read as a String.
            WebCashierVisible(
                seen = seen,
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
