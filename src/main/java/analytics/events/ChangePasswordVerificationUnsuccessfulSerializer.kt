/*
 * Converts ChangePasswordVerificationUnsuccessful to and from any kotlinx.serialization format in
 * the shape the plugin would generate. The descriptor fixes eight elements and their indexes.
 * serialize writes them in index order, and childSerializers lists their serializers in that same
 * order. deserialize accepts elements in whatever order the decoder reports them, recording each
 * one as a bit in a mask. Adding, removing or reordering a property means changing the descriptor,
 * all three methods and the mask constant together.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object ChangePasswordVerificationUnsuccessfulSerializer : GeneratedSerializer<ChangePasswordVerificationUnsuccessful> {
    /**
     * Declaration order sets the indexes, so name is 0 and owner is 7. The serial name
     * applicable_platforms differs from the property applicablePlatforms, so formats that match by
     * name expect the snake_case key.
     */
    public override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ChangePasswordVerificationUnsuccessful") {
        element("name", String.serializer().descriptor)
        element("action", String.serializer().`nullable`.descriptor)
        element("category", String.serializer().`nullable`.descriptor)
        element("label", String.serializer().`nullable`.descriptor)
        element("destinations", String.serializer().`nullable`.descriptor)
        element("applicable_platforms", String.serializer().`nullable`.descriptor)
        element("conversion", Boolean.serializer().`nullable`.descriptor)
        element("owner", String.serializer().`nullable`.descriptor)
    }

    /**
     * Every element is written, nullable ones included, so the format decides how a null appears.
     * Element calls must sit between beginStructure and endStructure.
     */
    public override fun serialize(encoder: Encoder, `value`: ChangePasswordVerificationUnsuccessful) {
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
     * Entries follow descriptor indexes; entries 1 to 7 are wrapped with nullable to match their
     * nullable descriptors.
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

    public override fun deserialize(decoder: Decoder): ChangePasswordVerificationUnsuccessful {
        val `descriptor`: SerialDescriptor = this.descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        val stringSerializer = String.serializer()
        var nameDecoded: String? = null
        var actionDecoded: String? = null
        var categoryDecoded: String? = null
        var labelDecoded: String? = null
        var destinationsDecoded: String? = null
        var applicablePlatformsDecoded: String? = null
        var conversionDecoded: Boolean? = null
        var ownerDecoded: String? = null
        // Bit i is set once element i has been read; with eight elements the full mask is 255,
        // binary 11111111.
        var decodedMask: Int = 0
        var index: Int = 0
        loop@ while (true) {
            index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // A repeated name overwrites the earlier value, and ORing the same bit again
                    // leaves the mask unchanged, so duplicates are not counted twice.
                    nameDecoded = compositeInput.decodeStringElement(descriptor, 0)
                    decodedMask = decodedMask or 1
                }
                1 -> {
                    // The current value is passed as the previous value the decoder may merge
                    // with. An explicit null still sets bit 2, so it counts as present.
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
        // The structure is closed before the mask check, so the decoder has consumed the whole
        // object even when the check then throws.
        compositeInput.endStructure(descriptor)
        // every element is required
        if (decodedMask != 255) {
            // Example: input holding only name and action gives mask 1 or 2 = 3, which is not 255,
            // so a MissingFieldException is thrown for indexes 2 through 7. A nullable element
            // left out fails the same way a missing name does.
            throwMissingFieldException(decodedMask, 255, descriptor)
        }
        // nameDecoded!! cannot throw here, because bit 1 is set only after decodeStringElement
        // stored a String. The arguments are positional and must match the constructor's parameter
        // order.
        return ChangePasswordVerificationUnsuccessful(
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
