/*
 * Encodes and decodes a VerifyMobileInputMobile as an eight-element structure: one required name
 * at index 0, followed by seven nullable elements. serialize and childSerializers walk the indices
 * in the order the descriptor assigns them. deserialize takes elements in the decoder's order and
 * ORs one bit per index into a mask. Once the structure closes, a mask short of 0xff raises a
 * missing-field error, so every key has to be present in the input even where its value may be
 * null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object VerifyMobileInputMobileSerializer : GeneratedSerializer<VerifyMobileInputMobile> {
    /**
     * Element order fixes the indices 0 to 7 that the three methods below hard-code;
     * applicable_platforms is the only serial name that differs from its property name.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyMobileInputMobile"
    ) {
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }

    /**
     * Writes all eight elements unconditionally, index by index, between beginStructure and
     * endStructure; nulls go to the format through encodeNullableSerializableElement.
     */
    override fun serialize(encoder: Encoder, `value`: VerifyMobileInputMobile): Unit {
        val tmpdescriptor: SerialDescriptor = this.descriptor
        val tmpcomposite: CompositeEncoder = encoder.beginStructure(tmpdescriptor)
        tmpcomposite.encodeStringElement(tmpdescriptor, 0, `value`.name)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 1,
            String.serializer(), `value`.action)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 2,
            String.serializer(), `value`.category)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 3,
            String.serializer(), `value`.label)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 4,
            String.serializer(), `value`.destinations)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 5,
            String.serializer(), `value`.applicablePlatforms)
        // Index 6 is the only Boolean element; every other index uses String.serializer().
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 6,
            Boolean.serializer(), `value`.conversion)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 7,
            String.serializer(), `value`.owner)
        tmpcomposite.endStructure(tmpdescriptor)
    }

    /**
     * Position i must hold the serializer for descriptor index i; only index 0 lacks .nullable,
     * matching name as the one non-null property.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
     * Starts every local at null and fills them as elements arrive, checking the mask before name
     * is unwrapped with !!.
     */
    override fun deserialize(decoder: Decoder): VerifyMobileInputMobile {
        var name: String?
        var action: String?
        var category: String?
        var label: String?
        var destinations: String?
        var applicablePlatforms: String?
        var conversion: Boolean?
        var owner: String?
        val tmpdescriptor: SerialDescriptor = this.descriptor
        val tmpres: CompositeDecoder = decoder.beginStructure(tmpdescriptor)
        var tmpcurrentIndex: Int = 0
        // Bit i records that index i was read; reading name, label and owner gives 1 + 8 + 128 =
        // 137 (0x89).
        var vdefault: Int = 0
        name = null
        action = null
        category = null
        label = null
        destinations = null
        applicablePlatforms = null
        conversion = null
        owner = null
        var tmpisDone: Boolean = false
        while (!tmpisDone) {
            // Yields indices in input order, not descriptor order. DECODE_DONE ends the loop, and
            // anything other than 0 to 7 throws UnknownFieldException in the else branch.
            tmpcurrentIndex = tmpres.decodeElementIndex(tmpdescriptor)
            when (tmpcurrentIndex) {
                CompositeDecoder.DECODE_DONE -> tmpisDone = true
                0 -> {
                    name = tmpres.decodeStringElement(tmpdescriptor, 0)
                    vdefault = vdefault or 1
                }

                1 -> {
                    // Passing action as the previous value gives the decoder the earlier result if
                    // a key repeats; the newly decoded value then replaces it.
                    action = tmpres.decodeNullableSerializableElement(tmpdescriptor, 1,
                        String.serializer(), action)
                    vdefault = vdefault or (1 shl 1)
                }

                2 -> {
                    category = tmpres.decodeNullableSerializableElement(tmpdescriptor, 2,
                        String.serializer(), category)
                    vdefault = vdefault or (1 shl 2)
                }

                3 -> {
                    label = tmpres.decodeNullableSerializableElement(tmpdescriptor, 3,
                        String.serializer(), label)
                    vdefault = vdefault or (1 shl 3)
                }

                4 -> {
                    destinations = tmpres.decodeNullableSerializableElement(tmpdescriptor, 4,
                        String.serializer(), destinations)
                    vdefault = vdefault or (1 shl 4)
                }

                5 -> {
                    applicablePlatforms = tmpres.decodeNullableSerializableElement(tmpdescriptor, 5,
                        String.serializer(), applicablePlatforms)
                    vdefault = vdefault or (1 shl 5)
                }

                6 -> {
                    conversion = tmpres.decodeNullableSerializableElement(tmpdescriptor, 6,
                        Boolean.serializer(), conversion)
                    vdefault = vdefault or (1 shl 6)
                }

                7 -> {
                    owner = tmpres.decodeNullableSerializableElement(tmpdescriptor, 7,
                        String.serializer(), owner)
                    vdefault = vdefault or (1 shl 7)
                }

                else -> throw UnknownFieldException(tmpcurrentIndex)
            }
        }
        tmpres.endStructure(tmpdescriptor)
        // Every element is required.
        if (0xff != (vdefault and 0xff)) {
            // Runs when any of the eight bits of 0xff (255) is missing; without destinations
            // (index 4, value 16) the mask is 0xef. The helper throws, so reaching the constructor
            // means every element was read.
            throwMissingFieldException(vdefault, 0xff, tmpdescriptor)
        }
        // name was set by decodeStringElement, so !! holds; the nullable elements pass through as
        // decoded and are null only where the input held null.
        return VerifyMobileInputMobile(
            name = name!!,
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
