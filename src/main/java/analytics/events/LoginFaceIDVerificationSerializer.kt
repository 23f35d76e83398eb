@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for LoginFaceIDVerification. Element indices 0 to 7 must match in the descriptor,
 * serialize, childSerializers and deserialize, since every side refers to fields by position.
 */
@OptIn(InternalSerializationApi::class)
public object LoginFaceIDVerificationSerializer : GeneratedSerializer<LoginFaceIDVerification> {
    /**
     * Formats that record a type name use this fixed string, not the Kotlin class name.
     */
    public override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginFaceIDVerification") {
        element("name", String.serializer().descriptor)
        element("action", String.serializer().`nullable`.descriptor)
        element("category", String.serializer().`nullable`.descriptor)
        element("label", String.serializer().`nullable`.descriptor)
        element("destinations", String.serializer().`nullable`.descriptor)
        // The wire key is applicable_platforms while the property is applicablePlatforms.
        element("applicable_platforms", String.serializer().`nullable`.descriptor)
        element("conversion", Boolean.serializer().`nullable`.descriptor)
        element("owner", String.serializer().`nullable`.descriptor)
    }

    public override fun serialize(encoder: Encoder, `value`: LoginFaceIDVerification) {
        // Elements go out in index order; null values are still handed to the encoder, so formats
        // that write nulls emit all eight keys.
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.name)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Entry i must be the serializer of element i, in descriptor order.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().`nullable`,
        String.serializer().`nullable`,
        String.serializer().`nullable`,
        String.serializer().`nullable`,
        String.serializer().`nullable`,
        Boolean.serializer().`nullable`,
        String.serializer().`nullable`
    )

    public override fun deserialize(decoder: Decoder): LoginFaceIDVerification {
        val `descriptor`: SerialDescriptor = this.descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        // One String serializer instance is shared by the seven nullable string elements.
        val stringSerializer = String.serializer()
        var nameDecoded: String? = null
        var actionDecoded: String? = null
        var categoryDecoded: String? = null
        var labelDecoded: String? = null
        var destinationsDecoded: String? = null
        var applicablePlatformsDecoded: String? = null
        var conversionDecoded: Boolean? = null
        var ownerDecoded: String? = null
        // Bit i marks element i as seen; eight elements make a full mask of 255.
        var decodedMask: Int = 0
        var index: Int = 0
        loop@ while (true) {
            // Input order is free; the index picks the branch and DECODE_DONE stops the loop.
            index = compositeInput.decodeElementIndex(descriptor)
            // An index outside 0 to 7 ends decoding with UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    nameDecoded = compositeInput.decodeStringElement(descriptor, 0)
                    decodedMask = decodedMask or 1
                }
                1 -> {
                    // The prior value is passed in, so a repeated key is decoded again and its bit
                    // set again.
                    actionDecoded = compositeInput.decodeNullableSerializableElement(descriptor, 1, stringSerializer, actionDecoded)
                    decodedMask = decodedMask or 2
                }
                2 -> {
                    categoryDecoded = compositeInput.decodeNullableSerializableElement(descriptor, 2, stringSerializer, categoryDecoded)
                    decodedMask = decodedMask or 4
                }
                3 -> {
                    labelDecoded = compositeInput.decodeNullableSerializableElement(descriptor, 3, stringSerializer, labelDecoded)
                    decodedMask = decodedMask or 8
                }
                4 -> {
                    destinationsDecoded = compositeInput.decodeNullableSerializableElement(descriptor, 4, stringSerializer, destinationsDecoded)
                    decodedMask = decodedMask or 16
                }
                5 -> {
                    applicablePlatformsDecoded = compositeInput.decodeNullableSerializableElement(descriptor, 5, stringSerializer, applicablePlatformsDecoded)
                    decodedMask = decodedMask or 32
                }
                6 -> {
                    conversionDecoded = compositeInput.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversionDecoded)
                    decodedMask = decodedMask or 64
                }
                7 -> {
                    ownerDecoded = compositeInput.decodeNullableSerializableElement(descriptor, 7, stringSerializer, ownerDecoded)
                    decodedMask = decodedMask or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the check, so a missing field surfaces only after the
        // whole object was read.
        compositeInput.endStructure(descriptor)
        // every element is required
        if (decodedMask != 255) {
            // Nullable elements are counted too. Input missing only conversion leaves the mask at
            // 191 and fails here.
            throwMissingFieldException(decodedMask, 255, descriptor)
        }
        // A full mask means bit 0 was set right after decodeStringElement returned a non-null
        // String, so the !! on name cannot throw.
        return LoginFaceIDVerification(
            nameDecoded!!,
            actionDecoded,
            categoryDecoded,
            labelDecoded,
            destinationsDecoded,
            applicablePlatformsDecoded,
            conversionDecoded,
            ownerDecoded
        )
    }
}
