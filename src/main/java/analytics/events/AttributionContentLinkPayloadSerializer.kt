/*
 * Defines the link payload variant of attribution content and a hand-written serializer that maps
 * its seven nullable strings to fixed wire keys. The descriptor fixes each element's index and
 * key. Serialize and deserialize address elements only by those indices, so all three must change
 * together. Serialization writes every element in index order. Deserialization accepts elements in
 * any order, records each one in a bit mask, and rejects input that lacks any key, even though
 * every value may be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The internal constructor keeps construction inside the module, where the serializer below builds
 * instances. Every value is nullable, but through that serializer every key must still be present.
 */
@Serializable(with = LinkPayloadSerializer::class)
data class LinkPayload internal constructor(
    val source: String?,
    val medium: String?,
    val campaign: String?,
    val deepLinkContent: String?,
    val shareParams: String?,
    val promoCode: String?,
    val referralParams: String?
) : AttributionContent()

@OptIn(ExperimentalSerializationApi::class)
internal object LinkPayloadSerializer : KSerializer<LinkPayload> {
    /**
     * Element order here defines indices 0 to 6, which serialize and deserialize rely on. The
     * strings given are the wire keys, for example deep_link_content for deepLinkContent.
     * isOptional = false makes each key required even though its value may be null.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.AttributionContent.LinkPayload") {
        element<String?>("source", isOptional = false)
        element<String?>("medium", isOptional = false)
        element<String?>("campaign", isOptional = false)
        element<String?>("deep_link_content", isOptional = false)
        element<String?>("share_params", isOptional = false)
        element<String?>("promo_code", isOptional = false)
        element<String?>("referral_params", isOptional = false)
    }

    override fun serialize(
        encoder: Encoder,
        value: LinkPayload
    ) = encoder.encodeStructure(descriptor) {
        // Each element goes through the nullable String serializer, so a null property is handed
        // to the encoder as null rather than skipped.
        encodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, value.source)
        encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.medium)
        encodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, value.campaign)
        encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, value.deepLinkContent)
        encodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, value.shareParams)
        encodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, value.promoCode)
        encodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, value.referralParams)
    }

    override fun deserialize(decoder: Decoder): LinkPayload = decoder.decodeStructure(descriptor) {
        var source: String? = null
        var medium: String? = null
        var campaign: String? = null
        var deepLinkContent: String? = null
        var shareParams: String? = null
        var promoCode: String? = null
        var referralParams: String? = null
        // one bit per decoded element
        var seen = 0

        while (true) {
            // The decoder may report elements in any order. If a key repeats, the later value
            // overwrites the earlier one and the bit simply stays set.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    source = decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, source)
                    seen = seen or 0x1
                }
                1 -> {
                    medium = decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, medium)
                    seen = seen or 0x2
                }
                2 -> {
                    campaign = decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, campaign)
                    seen = seen or 0x4
                }
                3 -> {
                    deepLinkContent = decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, deepLinkContent)
                    seen = seen or 0x8
                }
                4 -> {
                    shareParams = decodeNullableSerializableElement(descriptor, 4, String.serializer().nullable, shareParams)
                    seen = seen or 0x10
                }
                5 -> {
                    promoCode = decodeNullableSerializableElement(descriptor, 5, String.serializer().nullable, promoCode)
                    seen = seen or 0x20
                }
                6 -> {
                    referralParams = decodeNullableSerializableElement(descriptor, 6, String.serializer().nullable, referralParams)
                    seen = seen or 0x40
                }
                // DECODE_DONE ends the object, and any index outside 0 to 6 is rejected with
                // UnknownFieldException.
                DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // every element is required
        if (seen != 0x7f) {
            // 0x7f has the seven low bits set, one per element. Missing names are rebuilt from the
            // clear bits. For example, if only promo_code is absent, seen is 0x5f and bit 5 is
            // clear, so the exception lists promo_code with this descriptor's serial name.
            throw MissingFieldException(
                (0 until descriptor.elementsCount)
                    .filter { seen and (1 shl it) == 0 }
                    .map { descriptor.getElementName(it) },
                descriptor.serialName
            )
        }

        LinkPayload(
            source = source,
            medium = medium,
            campaign = campaign,
            deepLinkContent = deepLinkContent,
            shareParams = shareParams,
            promoCode = promoCode,
            referralParams = referralParams
        )
    }
}
