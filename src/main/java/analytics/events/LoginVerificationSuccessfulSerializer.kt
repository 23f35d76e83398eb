/*
 * Hand-written kotlinx.serialization serializer for LoginVerificationSuccessful, shaped the way
 * the serialization plugin generates one. The descriptor fixes eight elements by index. serialize
 * writes them in that index order. deserialize reads them in whatever order the decoder yields and
 * records each one in a bit mask. childSerializers must list the element serializers in the same
 * index order. Every element is required, including the nullable ones, so decoding fails unless
 * all eight keys appear.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * internal kotlinx.serialization APIs, and the file-level suppression lets this file reach members
 * the library otherwise hides.
 */
@OptIn(InternalSerializationApi::class)
object LoginVerificationSuccessfulSerializer : GeneratedSerializer<LoginVerificationSuccessful> {
    /**
     * The third argument, 8, is the element count and must equal the number of addElement calls,
     * because indices 0–7 here are the ones serialize, deserialize and childSerializers all use.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginVerificationSuccessful", this, 8).apply {
            // Passing false marks each element as non-optional. The names given here are the keys
            // the format reads and writes, and also the names the missing-field error reports.
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("conversion", false)
            addElement("owner", false)
        }

    override fun serialize(encoder: Encoder, value: LoginVerificationSuccessful) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        with(compositeEncoder) {
            // Nullable properties go through encodeNullableSerializableElement, which hands a null
            // on to the format instead of the element being dropped here.
            encodeStringElement(descriptor,0, value.name)
            encodeNullableSerializableElement(descriptor,1, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor,2, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor,3, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor,4, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor,5, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor,6, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor,7, String.serializer(), value.owner)
        }

        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Entry n must serialize element n, and the nullable wrappers mirror exactly which properties
     * accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(), // 0 -> name              String
            String.serializer().nullable, // 1 -> action            String?
            String.serializer().nullable, // 2 -> category          String?
            String.serializer().nullable, // 3 -> label             String?
            String.serializer().nullable, // 4 -> destinations      String?
            String.serializer().nullable, // 5 -> applicablePlatforms String?
            Boolean.serializer().nullable, // 6 -> conversion        Boolean?
            String.serializer().nullable, // 7 -> owner           String?
        )
    }

    override fun deserialize(decoder: Decoder): LoginVerificationSuccessful {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // One bit per decoded element, checked against the required-field mask
        var seen = 0
        // This is a placeholder only, because the constructor is not reached unless bit 0x1 was
        // set, and that happens only after a decoded value replaced it.
        var name = ""
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null

        loop@while (true) {

            // A repeated key re-enters its branch, leaves the bit unchanged and replaces the
            // earlier value, which is passed in as the previous value of the decode call.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    seen = seen or 0x2
                }
                2 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    seen = seen or 0x4
                }
                3 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    seen = seen or 0x8
                }
                4 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    seen = seen or 0x80
                }
                // Any index outside 0–7 other than DECODE_DONE is an element this descriptor does
                // not define.
                DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // 0xff is eight one-bits, one per element. For example, input lacking "owner" (index 7,
        // bit 0x80) leaves seen at 0x7f, so the check fails and the exception names the missing
        // key through the descriptor.
        if ((seen and 0xff) != 0xff) {
            throwMissingFieldException(seen, 0xff, descriptor)
        }

        return LoginVerificationSuccessful(
         name = name,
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
