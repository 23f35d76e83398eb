/*
 * Converts AcquistionParams to and from any kotlinx.serialization format by hand, as a class of
 * seven nullable string elements. The descriptor fixes each element's index and serial key.
 * serialize writes the properties in that index order, and deserialize reads elements in whatever
 * order the decoder reports them, then rebuilds the object. childSerializers must list one
 * serializer per descriptor element, in the same order.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object AcquisitionParamsSerializer : GeneratedSerializer<AcquistionParams> {
    /**
     * Element indices follow declaration order, from 0 for source up to 6 for referral_params.
     * serialize and deserialize address elements by these numbers, so reordering or inserting an
     * element means renumbering both methods and childSerializers.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.AcquistionParams",
    ) {
        element<String?>("source")
        element<String?>("medium")
        element<String?>("campaign")
        // Serial keys with underscores, such as deep_link, differ from the Kotlin property names
        // such as deepLink, and the key is what appears in the encoded form.
        element<String?>("deep_link")
        element<String?>("deep_link_params")
        element<String?>("promo_code")
        element<String?>("referral_params")
    }

    override fun serialize(encoder: Encoder, value: AcquistionParams) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.source)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.medium)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.campaign)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.deepLink)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.deepLinkParams)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.promoCode)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.referralParams)
        }
    }

    /**
     * Returns the element serializers in descriptor order, all of them nullable strings, so the
     * array's length and order must match the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
        )
    }

    /**
     * Every property starts at null and is overwritten only if the decoder delivers that element.
     * Absent elements keep their null start value, so an empty structure yields params with all
     * seven fields null.
     */
    override fun deserialize(decoder: Decoder): AcquistionParams {
        // Each element read sets its bit in the mask handed to the constructor.
        var bitMask1: Int = 0
        var source: String? = null
        var medium: String? = null
        var campaign: String? = null
        var deepLink: String? = null
        var deepLinkParams: String? = null
        var promoCode: String? = null
        var referralParams: String? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                // decodeElementIndex returns the next element's descriptor index in input order,
                // not numeric order, or DECODE_DONE when the structure ends.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // The current value goes in as the previous one, and if the same key shows
                        // up twice, the variable keeps the later read.
                        source = decodeNullableSerializableElement(descriptor, 0, String.serializer(), source)
                        bitMask1 = bitMask1 or 0x00000001
                    }
                    1 -> {
                        medium = decodeNullableSerializableElement(descriptor, 1, String.serializer(), medium)
                        bitMask1 = bitMask1 or 0x00000002
                    }
                    2 -> {
                        campaign = decodeNullableSerializableElement(descriptor, 2, String.serializer(), campaign)
                        bitMask1 = bitMask1 or 0x00000004
                    }
                    3 -> {
                        deepLink = decodeNullableSerializableElement(descriptor, 3, String.serializer(), deepLink)
                        bitMask1 = bitMask1 or 0x00000008
                    }
                    4 -> {
                        deepLinkParams = decodeNullableSerializableElement(descriptor, 4, String.serializer(), deepLinkParams)
                        bitMask1 = bitMask1 or 0x00000010
                    }
                    5 -> {
                        promoCode = decodeNullableSerializableElement(descriptor, 5, String.serializer(), promoCode)
                        bitMask1 = bitMask1 or 0x00000020
                    }
                    6 -> {
                        referralParams = decodeNullableSerializableElement(descriptor, 6, String.serializer(), referralParams)
                        bitMask1 = bitMask1 or 0x00000040
                    }
                    // Ending the loop here is the only normal exit, and any other index outside 0
                    // to 6 falls to the next branch and aborts with UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The collected values are passed by name, so the constructor's parameter order does not
        // have to match the element indices.
        return AcquistionParams(source = source, medium = medium, campaign = campaign, deepLink = deepLink, deepLinkParams = deepLinkParams, promoCode = promoCode, referralParams = referralParams)
    }
}
