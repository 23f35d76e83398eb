/*
 * Converts OpenResendEmailPage to and from a kotlinx.serialization structure of eight indexed
 * elements. Index 0 holds the required name, and indices 1 to 7 hold nullable attributes. The
 * descriptor, childSerializers, deserialize and serialize all rely on the same index order, so a
 * change to one must be mirrored in the other three. Decoding fills locals while noting which
 * indices arrived and refuses to build the event unless all eight did. The file-level suppression
 * lets the code reference declarations the compiler would otherwise report as not visible.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Needed because the code implements and calls serialization APIs marked experimental or internal.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object OpenResendEmailPageEventSerializer : GeneratedSerializer<OpenResendEmailPage> {
    /**
     * Created once with the object. The count 8 must equal the number of addElement calls, which
     * assign indices 0 to 7 in order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.OpenResendEmailPage",
            OpenResendEmailPageEventSerializer,
            8
        )
            .apply {
                // Serial names double as keys in keyed formats. Passing false makes each element
                // non-optional, which matches the full-mask check in deserialize.
                addElement("name", false)
                addElement("action", false)
                addElement("category", false)
                addElement("label", false)
                addElement("destinations", false)
                addElement("applicable_platforms", false)
                addElement("conversion", false)
                addElement("owner", false)
            }

    /**
     * Positions line up with the descriptor indices. Only name is non-null, conversion is the one
     * nullable Boolean, and the rest are nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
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

    /**
     * Reads element indices until the decoder reports the end, decoding each into its local. It
     * then verifies that all eight were present before constructing the event. Indices the
     * descriptor does not define throw UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): OpenResendEmailPage {
        // Copies the property into a local so each decoding call below shares one reference.
        val descriptor = descriptor
        return decoder.decodeStructure(descriptor) {
            // Tracks presence as bits 0x1 through 0x80, one per index. Reading an index twice
            // overwrites the local and leaves the bit set, so duplicates never change the final
            // mask.
            var seen = 0
            var name: String? = null
            var action: String? = null
            var category: String? = null
            var label: String? = null
            var destinations: String? = null
            var applicablePlatforms: String? = null
            var conversion: Boolean? = null
            var owner: String? = null

            // The decoder chooses the order of the elements, so input fields may appear in any
            // order.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // Non-null string read. If it fails, the exception propagates before bit
                        // 0x1 is set.
                        name = decodeStringElement(descriptor, index)
                        seen = seen or 0x1
                    }

                    1 -> {
                        // The existing value is offered as the previous value, and the returned
                        // value, null or not, becomes the new one.
                        action =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                action
                            )
                        seen = seen or 0x2
                    }

                    2 -> {
                        category =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                category
                            )
                        seen = seen or 0x4
                    }

                    3 -> {
                        label =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                label
                            )
                        seen = seen or 0x8
                    }

                    4 -> {
                        destinations =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                destinations
                            )
                        seen = seen or 0x10
                    }

                    5 -> {
                        applicablePlatforms =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                applicablePlatforms
                            )
                        seen = seen or 0x20
                    }

                    6 -> {
                        conversion =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                Boolean.serializer(),
                                conversion
                            )
                        seen = seen or 0x40
                    }

                    7 -> {
                        owner =
                            decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                owner
                            )
                        seen = seen or 0x80
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            // Every element is required; report the ones that were not present.
            if (0xff != (seen and 0xff)) {
                // 0xff is all eight low bits. Worked case: if the input carries only name, seen is
                // 0x1, so seen and 0xff is 0x1, which is not 0xff, and the call throws with enough
                // information to name the seven missing elements.
                throwMissingFieldException(seen, 0xff, descriptor)
            }
            // Bit 0x1 is set only after name received a string, so requireNotNull cannot fail here
            // and just narrows String? to String.
            OpenResendEmailPage(
                name = requireNotNull(name),
                action = action,
                category = category,
                label = label,
                destinations = destinations,
                applicablePlatforms = applicablePlatforms,
                conversion = conversion,
                owner = owner
            )
        }
    }

    /**
     * Emits every element from index 0 to 7 in order. The nullable ones go through
     * encodeNullableSerializableElement, which leaves the treatment of a null to the encoder.
     */
    override fun serialize(encoder: Encoder, value: OpenResendEmailPage) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer(),
                value.action
            )
            encodeNullableSerializableElement(
                descriptor,
                2,
                String.serializer(),
                value.category
            )
            encodeNullableSerializableElement(
                descriptor,
                3,
                String.serializer(),
                value.label
            )
            encodeNullableSerializableElement(
                descriptor,
                4,
                String.serializer(),
                value.destinations
            )
            encodeNullableSerializableElement(
                descriptor,
                5,
                String.serializer(),
                value.applicablePlatforms
            )
            // The Boolean serializer here must stay in step with the one used for index 6 in
            // childSerializers and deserialize.
            encodeNullableSerializableElement(
                descriptor,
                6,
                Boolean.serializer(),
                value.conversion
            )
            encodeNullableSerializableElement(
                descriptor,
                7,
                String.serializer(),
                value.owner
            )
        }
    }
}
