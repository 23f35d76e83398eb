/*
 * Encodes and decodes SocialClick through kotlinx.serialization's element-index protocol. It has
 * sixteen elements, all nullable except type at index 15. The element, content_type and
 * social_toggle values have no built-in serializer here. They use the entries at positions 1, 10
 * and 12 of SocialClick.childSerializers(), cast to their concrete types. The descriptor,
 * childSerializers, serialize and deserialize all depend on those positions lining up with their
 * own indices. Deserialize accepts input only when every one of the sixteen elements, null or not,
 * has been seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ContentType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SocialClickSerializer : GeneratedSerializer<SocialClick> {
    /**
     * Built once when the object initializes, so SocialClick.childSerializers() is called three
     * times at that point. Serial names are snake_case, while the property names used below are
     * camelCase. The borrowed descriptors are made nullable with the descriptors-package nullable
     * extension. isOptional = false on type matches the default the other elements already get.
     */
    override val descriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.ClickPayload.SocialClick") {
        element("screen_name", String.serializer().nullable.descriptor)
        // Position 1 of SocialClick.childSerializers() is read for element index 1, and positions
        // 10 and 12 likewise below. If that array's order shifts, these elements get another
        // field's descriptor.
        element("element", SocialClick.childSerializers().get(1).descriptor.nullable)
        element("reference_player_code", String.serializer().nullable.descriptor)
        element("reference_ticket_code", String.serializer().nullable.descriptor)
        element("analysis_id", String.serializer().nullable.descriptor)
        element("video_id", String.serializer().nullable.descriptor)
        element("article_id", String.serializer().nullable.descriptor)
        element("community_id", String.serializer().nullable.descriptor)
        element("comment_id", String.serializer().nullable.descriptor)
        element("odd_id", String.serializer().nullable.descriptor)
        element("content_type", SocialClick.childSerializers().get(10).descriptor.nullable)
        element("rank", Int.serializer().nullable.descriptor)
        element("social_toggle", SocialClick.childSerializers().get(12).descriptor.nullable)
        element("social_feed_filter_type", String.serializer().nullable.descriptor)
        element("social_feed_filter_value", String.serializer().nullable.descriptor)
        element("type", String.serializer().descriptor, isOptional = false)
    }

    /**
     * Returns serializers in descriptor order. The casts are unchecked because of generic erasure,
     * so a wrong type at positions 1, 10 or 12 is not caught here. It would surface only when that
     * serializer handles a value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val interestingSerializers = SocialClick.childSerializers()
        return arrayOf(
            String.serializer().nullable,
            (interestingSerializers[1] as KSerializer<SocialElement>).nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            (interestingSerializers[10] as KSerializer<ContentType>).nullable,
            Int.serializer().nullable,
            (interestingSerializers[12] as KSerializer<SocialToggle>).nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SocialClick) {
        // The borrowed serializers are fetched from SocialClick.childSerializers() on every call
        // and are not cached.
        val interestingSerializers = SocialClick.childSerializers()
        val compositeOutput = encoder.beginStructure(descriptor)
        // Fifteen nullable elements go through encodeNullableSerializableElement, so null values
        // are passed to the format as element values.
        compositeOutput.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.screenName)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, interestingSerializers[1] as KSerializer<SocialElement>, value.element)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.referencePlayerCode)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.referenceTicketCode)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.analysisId)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.videoId)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.articleId)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.communityId)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.commentId)
        compositeOutput.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.oddId)
        compositeOutput.encodeNullableSerializableElement(descriptor, 10, interestingSerializers[10] as KSerializer<ContentType>, value.contentType)
        compositeOutput.encodeNullableSerializableElement(descriptor, 11, Int.serializer(), value.rank)
        compositeOutput.encodeNullableSerializableElement(descriptor, 12, interestingSerializers[12] as KSerializer<SocialToggle>, value.socialToggle)
        compositeOutput.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.socialFeedFilterType)
        compositeOutput.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.socialFeedFilterValue)
        // type is the only element written with encodeStringElement, because it is the one
        // non-null field. It is written last, at index 15.
        compositeOutput.encodeStringElement(descriptor, 15, value.type)
        compositeOutput.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SocialClick {
        // Uses the same three cast serializers as serialize, so encoding and decoding of element,
        // contentType and socialToggle go through identical code paths.
        val interestingSerializers = SocialClick.childSerializers()
        val compositeInput = decoder.beginStructure(descriptor)
        var input_screenName: String? = null
        var input_element: SocialElement? = null
        var input_referencePlayerCode: String? = null
        var input_referenceTicketCode: String? = null
        var input_analysisId: String? = null
        var input_videoId: String? = null
        var input_articleId: String? = null
        var input_communityId: String? = null
        var input_commentId: String? = null
        var input_oddId: String? = null
        var input_contentType: ContentType? = null
        var input_rank: Int? = null
        var input_socialToggle: SocialToggle? = null
        var input_socialFeedFilterType: String? = null
        var input_socialFeedFilterValue: String? = null
        var input_type: String? = null
        // Bit i of seen marks element i as decoded. For example, screen_name (0) and type (15)
        // give 0x8001.
        var seen = 0

        // Loops until DECODE_DONE. Elements may come in any order, and a repeated index overwrites
        // the earlier value. Any index outside 0 to 15, other than DECODE_DONE, throws
        // UnknownFieldException.
        loop@ while (true) {
            val i = compositeInput.decodeElementIndex(descriptor)
            when (i) {
                0 -> input_screenName = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_screenName)
                // The current value is passed as the previous value of the borrowed serializer.
                // This is the same pattern used for every nullable element here.
                1 -> input_element = compositeInput.decodeNullableSerializableElement(descriptor, i, interestingSerializers[1] as KSerializer<SocialElement>, input_element)
                2 -> input_referencePlayerCode = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_referencePlayerCode)
                3 -> input_referenceTicketCode = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_referenceTicketCode)
                4 -> input_analysisId = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_analysisId)
                5 -> input_videoId = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_videoId)
                6 -> input_articleId = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_articleId)
                7 -> input_communityId = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_communityId)
                8 -> input_commentId = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_commentId)
                9 -> input_oddId = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_oddId)
                10 -> input_contentType = compositeInput.decodeNullableSerializableElement(descriptor, i, interestingSerializers[10] as KSerializer<ContentType>, input_contentType)
                11 -> input_rank = compositeInput.decodeNullableSerializableElement(descriptor, i, Int.serializer(), input_rank)
                12 -> input_socialToggle = compositeInput.decodeNullableSerializableElement(descriptor, i, interestingSerializers[12] as KSerializer<SocialToggle>, input_socialToggle)
                13 -> input_socialFeedFilterType = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_socialFeedFilterType)
                14 -> input_socialFeedFilterValue = compositeInput.decodeNullableSerializableElement(descriptor, i, String.serializer(), input_socialFeedFilterValue)
                15 -> input_type = compositeInput.decodeStringElement(descriptor, i)
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(i)
            }
            // Only indices 0 to 15 reach this line, so the shift stays within the low sixteen bits
            // of the Int.
            seen = seen or (1 shl i)
        }
        // Closing the structure before the mask check means the input is fully read even when the
        // check throws.
        compositeInput.endStructure(descriptor)
        // Every element is required, the nullable ones included.
        if (seen != 0xffff) throwMissingFieldException(seen, 0xffff, descriptor)
        // type!! is the only assertion. It cannot fire because the mask check has confirmed that
        // index 15 was read by decodeStringElement. All other fields pass through nullable as
        // decoded.
        return SocialClick(
            screenName = input_screenName,
            element = input_element,
            referencePlayerCode = input_referencePlayerCode,
            referenceTicketCode = input_referenceTicketCode,
            analysisId = input_analysisId,
            videoId = input_videoId,
            articleId = input_articleId,
            communityId = input_communityId,
            commentId = input_commentId,
            oddId = input_oddId,
            contentType = input_contentType,
            rank = input_rank,
            socialToggle = input_socialToggle,
            socialFeedFilterType = input_socialFeedFilterType,
            socialFeedFilterValue = input_socialFeedFilterValue,
            type = input_type!!,
        )
    }
}
