/*
 * Converts GameCoinShopOpen to and from kotlinx.serialization formats. It uses a nine-element
 * descriptor whose first two elements, from and name, are non-null Strings, while the other seven
 * are nullable. serialize writes the elements by index, and childSerializers mirrors the
 * descriptor order. deserialize reads elements in any order, tracks them in a bitmask and rejects
 * input lacking any element. Any change to the properties must be made consistently across the
 * descriptor, the three methods and the 511 constant.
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
public object GameCoinShopOpenSerializer : GeneratedSerializer<GameCoinShopOpen> {
    /**
     * Indexes run from from at 0 to owner at 8, and they must match the literals used in serialize
     * and deserialize. The key applicable_platforms is the serial name for the property
     * applicablePlatforms.
     */
    public override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameCoinShopOpen") {
        element("from", String.serializer().descriptor)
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
     * Both non-null Strings use encodeStringElement; every nullable value goes through
     * encodeNullableSerializableElement, which leaves null handling to the format.
     */
    public override fun serialize(encoder: Encoder, `value`: GameCoinShopOpen) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.from)
        compositeOutput.encodeStringElement(descriptor, 1, value.name)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * The first two entries stay non-nullable because elements 0 and 1 are non-null; the rest are
     * wrapped with nullable.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer().`nullable`,
        String.serializer().`nullable`,
        String.serializer().`nullable`,
        String.serializer().`nullable`,
        String.serializer().`nullable`,
        Boolean.serializer().`nullable`,
        String.serializer().`nullable`
    )

    public override fun deserialize(decoder: Decoder): GameCoinShopOpen {
        val `descriptor`: SerialDescriptor = this.descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        val stringSerializer = String.serializer()
        var fromDecoded: String? = null
        var nameDecoded: String? = null
        var actionDecoded: String? = null
        var categoryDecoded: String? = null
        var labelDecoded: String? = null
        var destinationsDecoded: String? = null
        var applicablePlatformsDecoded: String? = null
        var conversionDecoded: Boolean? = null
        var ownerDecoded: String? = null
        // Element i sets bit 1 shl i, so owner at index 8 sets 256, and all nine present gives
        // 511, binary 111111111.
        var decodedMask: Int = 0
        var index: Int = 0
        loop@ while (true) {
            index = compositeInput.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    fromDecoded = compositeInput.decodeStringElement(descriptor, 0)
                    decodedMask = decodedMask or 1
                }
                1 -> {
                    // If name appears twice, the later value wins, and the mask bit is unchanged.
                    nameDecoded = compositeInput.decodeStringElement(descriptor, 1)
                    decodedMask = decodedMask or 2
                }
                2 -> {
                    // The prior value is handed to the decoder as the value to merge with. A
                    // decoded null still sets bit 4, so an explicit null satisfies the check
                    // below, but an absent key does not.
                    actionDecoded = compositeInput.decodeNullableSerializableElement(descriptor, 2, stringSerializer, actionDecoded)
                    decodedMask = decodedMask or 4
                }
                3 -> {
                    categoryDecoded = compositeInput.decodeNullableSerializableElement(descriptor, 3, stringSerializer, categoryDecoded)
                    decodedMask = decodedMask or 8
                }
                4 -> {
                    labelDecoded = compositeInput.decodeNullableSerializableElement(descriptor, 4, stringSerializer, labelDecoded)
                    decodedMask = decodedMask or 16
                }
                5 -> {
                    destinationsDecoded = compositeInput.decodeNullableSerializableElement(descriptor, 5, stringSerializer, destinationsDecoded)
                    decodedMask = decodedMask or 32
                }
                6 -> {
                    applicablePlatformsDecoded = compositeInput.decodeNullableSerializableElement(descriptor, 6, stringSerializer, applicablePlatformsDecoded)
                    decodedMask = decodedMask or 64
                }
                7 -> {
                    conversionDecoded = compositeInput.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversionDecoded)
                    decodedMask = decodedMask or 128
                }
                8 -> {
                    // Any index outside 0 to 8 other than DECODE_DONE reaches the else branch and
                    // throws UnknownFieldException.
                    ownerDecoded = compositeInput.decodeNullableSerializableElement(descriptor, 8, stringSerializer, ownerDecoded)
                    decodedMask = decodedMask or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closing happens before validation, so the decoder finishes the object even if a field
        // turns out to be missing.
        compositeInput.endStructure(descriptor)
        // every element is required
        if (decodedMask != 511) {
            // Example: input with every key except from yields 511 minus 1 = 510. That is not 511,
            // so the thrown MissingFieldException names from. Input missing only owner gives 255
            // and fails on owner.
            throwMissingFieldException(decodedMask, 511, descriptor)
        }
        // Both !! operators hold, because bits 1 and 2 are set only right after
        // decodeStringElement returned a String. The positional arguments must follow
        // GameCoinShopOpen's constructor order.
        return GameCoinShopOpen(
            fromDecoded!!,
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
