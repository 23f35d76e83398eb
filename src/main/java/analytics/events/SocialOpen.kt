/*
 * Holds one analytics event as an AnalyticsEvent subclass with 29 properties, and provides
 * value-based equals, hashCode and toString over all of them. The constructor's seen argument
 * carries one bit per serialized element. The init block rejects construction unless all 29 bits
 * are set, and it uses SocialOpenSerializer's descriptor to name the missing elements. The
 * companion's fieldSerializers array supplies per-element serializers by index: it holds enum
 * serializers for the two enum-typed properties and null everywhere else.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ContentCreatorUserStatus
import com.norrivia.multiplatform.data.core.analytics.generated.PostType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * seen is not stored; only init reads it. The order of properties here is the element index order
 * shared by seen's bits and by fieldSerializers: screenName is index 0, postType 18,
 * contentCreatorUserStatus 19, name 21 and owner 28.
 */
@Serializable
class SocialOpen(
    seen: Int,
    val screenName: String?,
    val ticketId: String?,
    val roomId: String?,
    val leagueId: String?,
    val chatId: String?,
    val matchId: String?,
    val referenceUserId: String?,
    val unopenedRequestCount: Int?,
    val ticketStatus: String?,
    val type: String?,
    val rank: Int?,
    val leagueName: String?,
    val divisionId: String?,
    val videoId: String?,
    val communityId: String?,
    val analysisId: String?,
    val sportId: String?,
    val competitionId: String?,
    val postType: PostType?,
    val contentCreatorUserStatus: ContentCreatorUserStatus?,
    val isContentCreatorBlocked: Boolean?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    /**
     * 536870911 is 0x1fffffff, the low 29 bits. For example, seen 0x1ffffffe, with bit 0 for
     * screenName clear, fails and throws. Any bits above 28 are masked off and ignored.
     */
    init {
        // all 29 elements must have been present
        if (536870911 != (seen and 0x1fffffff)) {
            throwMissingFieldException(seen, 536870911, SocialOpenSerializer.descriptor)
        }
    }

    /**
     * Compares every property with ==, so two events with nulls in the same slots are equal. The
     * is-check accepts any SocialOpen, and seen plays no part because it is not kept.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialOpen) return false
        return screenName == other.screenName &&
            ticketId == other.ticketId &&
            roomId == other.roomId &&
            leagueId == other.leagueId &&
            chatId == other.chatId &&
            matchId == other.matchId &&
            referenceUserId == other.referenceUserId &&
            unopenedRequestCount == other.unopenedRequestCount &&
            ticketStatus == other.ticketStatus &&
            type == other.type &&
            rank == other.rank &&
            leagueName == other.leagueName &&
            divisionId == other.divisionId &&
            videoId == other.videoId &&
            communityId == other.communityId &&
            analysisId == other.analysisId &&
            sportId == other.sportId &&
            competitionId == other.competitionId &&
            postType == other.postType &&
            contentCreatorUserStatus == other.contentCreatorUserStatus &&
            isContentCreatorBlocked == other.isContentCreatorBlocked &&
            name == other.name &&
            action == other.action &&
            category == other.category &&
            label == other.label &&
            destinations == other.destinations &&
            applicablePlatforms == other.applicablePlatforms &&
            conversion == other.conversion &&
            owner == other.owner
    }

    /**
     * Folds the same 29 properties in declaration order as result * 31 + hash, counting null as 0,
     * so equal objects hash alike. Int overflow wraps around, as Kotlin Int arithmetic does.
     */
    override fun hashCode(): Int {
        var result = screenName?.hashCode() ?: 0
        result = result * 31 + (ticketId?.hashCode() ?: 0)
        result = result * 31 + (roomId?.hashCode() ?: 0)
        result = result * 31 + (leagueId?.hashCode() ?: 0)
        result = result * 31 + (chatId?.hashCode() ?: 0)
        result = result * 31 + (matchId?.hashCode() ?: 0)
        result = result * 31 + (referenceUserId?.hashCode() ?: 0)
        result = result * 31 + (unopenedRequestCount?.hashCode() ?: 0)
        result = result * 31 + (ticketStatus?.hashCode() ?: 0)
        result = result * 31 + (type?.hashCode() ?: 0)
        result = result * 31 + (rank?.hashCode() ?: 0)
        result = result * 31 + (leagueName?.hashCode() ?: 0)
        result = result * 31 + (divisionId?.hashCode() ?: 0)
        result = result * 31 + (videoId?.hashCode() ?: 0)
        result = result * 31 + (communityId?.hashCode() ?: 0)
        result = result * 31 + (analysisId?.hashCode() ?: 0)
        result = result * 31 + (sportId?.hashCode() ?: 0)
        result = result * 31 + (competitionId?.hashCode() ?: 0)
        result = result * 31 + (postType?.hashCode() ?: 0)
        result = result * 31 + (contentCreatorUserStatus?.hashCode() ?: 0)
        result = result * 31 + (isContentCreatorBlocked?.hashCode() ?: 0)
        // name is non-null, so it is hashed directly without the ?: 0 fallback.
        result = result * 31 + name.hashCode()
        result = result * 31 + (action?.hashCode() ?: 0)
        result = result * 31 + (category?.hashCode() ?: 0)
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + (destinations?.hashCode() ?: 0)
        result = result * 31 + (applicablePlatforms?.hashCode() ?: 0)
        result = result * 31 + (conversion?.hashCode() ?: 0)
        result = result * 31 + (owner?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all 29 properties in declaration order, with null values shown as null.
     */
    override fun toString(): String =
        "SocialOpen(screenName=$screenName, ticketId=$ticketId, roomId=$roomId, leagueId=$leagueId, " +
            "chatId=$chatId, matchId=$matchId, referenceUserId=$referenceUserId, " +
            "unopenedRequestCount=$unopenedRequestCount, ticketStatus=$ticketStatus, type=$type, rank=$rank, " +
            "leagueName=$leagueName, divisionId=$divisionId, videoId=$videoId, communityId=$communityId, " +
            "analysisId=$analysisId, sportId=$sportId, competitionId=$competitionId, postType=$postType, " +
            "contentCreatorUserStatus=$contentCreatorUserStatus, isContentCreatorBlocked=$isContentCreatorBlocked, " +
            "name=$name, action=$action, category=$category, label=$label, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"

    /**
     * fieldSerializers follows the element indices. Entries 18 and 19 are serializers for PostType
     * and ContentCreatorUserStatus, each built from its enum's entries under the enum's serial
     * name. All 27 other entries are null.
     */
    companion object {
        @JvmField
        val fieldSerializers:
            Array<
                KSerializer<*>?,
            > =
            arrayOf(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                createSimpleEnumSerializer(
                    "com.norrivia.multiplatform.data.core.analytics.generated.PostType",
                    PostType.entries.toTypedArray(),
                ),
                createSimpleEnumSerializer(
                    "com.norrivia.multiplatform.data.core.analytics.generated.ContentCreatorUserStatus",
                    ContentCreatorUserStatus.entries.toTypedArray(),
                ),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
            )
    }
}
