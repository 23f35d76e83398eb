/*
 * Carries a click on a social element as a serializable click payload with sixteen properties, of
 * which only type is non-null. The companion exposes one KSerializer per property in declaration
 * order, including an enum serializer built for ContentType and the serializers of SocialElement
 * and SocialToggle. equals, hashCode and toString cover all sixteen properties in the same order,
 * so instances compare and hash by value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ContentType
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Most properties map to snake_case keys via SerialName, for example referencePlayerCode to
 * reference_player_code; element, rank and type keep their property names.
 */
@Serializable
class SocialClick(
    @SerialName(value = "screen_name")
    val screenName: String?,
    val element: SocialElement?,
    @SerialName(value = "reference_player_code")
    val referencePlayerCode: String?,
    @SerialName(value = "reference_ticket_code")
    val referenceTicketCode: String?,
    @SerialName(value = "analysis_id")
    val analysisId: String?,
    @SerialName(value = "video_id")
    val videoId: String?,
    @SerialName(value = "article_id")
    val articleId: String?,
    @SerialName(value = "community_id")
    val communityId: String?,
    @SerialName(value = "comment_id")
    val commentId: String?,
    @SerialName(value = "odd_id")
    val oddId: String?,
    @SerialName(value = "content_type")
    val contentType: ContentType?,
    val rank: Int?,
    @SerialName(value = "social_toggle")
    val socialToggle: SocialToggle?,
    @SerialName(value = "social_feed_filter_type")
    val socialFeedFilterType: String?,
    @SerialName(value = "social_feed_filter_value")
    val socialFeedFilterValue: String?,
    val type: String,
) : ClickPayload() {
    /**
     * The array is cast to KSerializer<Any> without checks, so a caller must give each serializer
     * a value of the type at its index: index 10 expects a ContentType, index 11 an Int and index
     * 12 a SocialToggle. The ContentType serializer is built from ContentType.values() under the
     * given serial name, so adding or renaming constants changes what it accepts.
     */
    companion object {
        /** One serializer per element, by element index; the serializer reads the non-builtin ones from here. */
        @Suppress("UNCHECKED_CAST")
        fun childSerializers(): Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(String.serializer(), SocialElement.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.ContentType", ContentType.values()), Int.serializer(), SocialToggle.serializer(), String.serializer(), String.serializer(), String.serializer()) as Array<KSerializer<Any>>
    }

    /**
     * Checks all sixteen properties; enum and class properties such as contentType and element
     * compare with their own equals, and two nulls are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialClick) return false
        if (screenName != other.screenName) return false
        if (element != other.element) return false
        if (referencePlayerCode != other.referencePlayerCode) return false
        if (referenceTicketCode != other.referenceTicketCode) return false
        if (analysisId != other.analysisId) return false
        if (videoId != other.videoId) return false
        if (articleId != other.articleId) return false
        if (communityId != other.communityId) return false
        if (commentId != other.commentId) return false
        if (oddId != other.oddId) return false
        if (contentType != other.contentType) return false
        if (rank != other.rank) return false
        if (socialToggle != other.socialToggle) return false
        if (socialFeedFilterType != other.socialFeedFilterType) return false
        if (socialFeedFilterValue != other.socialFeedFilterValue) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // screenName is nullable, so the seed is 0 when it is null, and each later term likewise
        // adds 0 for a null property.
        var result = screenName.hashCode()
        result = 31 * result + element.hashCode()
        result = 31 * result + referencePlayerCode.hashCode()
        result = 31 * result + referenceTicketCode.hashCode()
        result = 31 * result + analysisId.hashCode()
        result = 31 * result + videoId.hashCode()
        result = 31 * result + articleId.hashCode()
        result = 31 * result + communityId.hashCode()
        result = 31 * result + commentId.hashCode()
        result = 31 * result + oddId.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + rank.hashCode()
        result = 31 * result + socialToggle.hashCode()
        result = 31 * result + socialFeedFilterType.hashCode()
        result = 31 * result + socialFeedFilterValue.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * Lists the properties in declaration order, ending with type, and prints null for each absent
     * value.
     */
    override fun toString(): String {
        return "SocialClick(" +
            "screenName=$screenName, " +
            "element=$element, " +
            "referencePlayerCode=$referencePlayerCode, " +
            "referenceTicketCode=$referenceTicketCode, " +
            "analysisId=$analysisId, " +
            "videoId=$videoId, " +
            "articleId=$articleId, " +
            "communityId=$communityId, " +
            "commentId=$commentId, " +
            "oddId=$oddId, " +
            "contentType=$contentType, " +
            "rank=$rank, " +
            "socialToggle=$socialToggle, " +
            "socialFeedFilterType=$socialFeedFilterType, " +
            "socialFeedFilterValue=$socialFeedFilterValue, " +
            "type=$type" +
            ")"
    }
}
