/*
 * Converts SocialOpen to and from kotlinx.serialization formats using a 29-element descriptor: 21
 * event-specific elements first, then eight common fields from name to owner. serialize writes
 * elements by index, and childSerializers lists their serializers in that same order. deserialize
 * collects elements as the decoder yields them, storing each into a local and a bit mask. The
 * elements typed PostType and ContentCreatorUserStatus take their serializers from
 * SocialOpen.fieldSerializers at indexes 18 and 19 in all three methods, so that array's positions
 * must keep matching the descriptor. Only name is non-nullable; every other element is nullable
 * but must still appear.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ContentCreatorUserStatus
import com.norrivia.multiplatform.data.core.analytics.generated.PostType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object SocialOpenSerializer : GeneratedSerializer<SocialOpen> {
  /**
   * The count 29 must equal the number of addElement calls below. Each call's position is the
   * element index used by serialize, childSerializers and deserialize. optional=false on every
   * element means a missing key, even for a nullable value, fails decoding.
   */
  public override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SocialOpen",
      SocialOpenSerializer, 29).apply {
    // Keys are snake_case forms of the property names, for example screen_name for screenName.
    // Renaming a key here changes the wire format without touching the class.
    addElement("screen_name", false)
    addElement("ticket_id", false)
    addElement("room_id", false)
    addElement("league_id", false)
    addElement("chat_id", false)
    addElement("match_id", false)
    addElement("reference_user_id", false)
    addElement("unopened_request_count", false)
    addElement("ticket_status", false)
    addElement("type", false)
    addElement("rank", false)
    addElement("league_name", false)
    addElement("division_id", false)
    addElement("video_id", false)
    addElement("community_id", false)
    addElement("analysis_id", false)
    addElement("sport_id", false)
    addElement("competition_id", false)
    // Indexes 18 and 19 are the two elements whose serializers come from
    // SocialOpen.fieldSerializers rather than a built-in primitive serializer.
    addElement("post_type", false)
    addElement("content_creator_user_status", false)
    addElement("is_content_creator_blocked", false)
    // Index 21 begins the common fields, and name is the one value that may not be null.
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
   * Reads fieldSerializers once, so both casts use the same array. Fields go out in index order
   * from 0 to 28. Each nullable one goes through encodeNullableSerializableElement, so a null is
   * handed to the format rather than skipped here.
   */
  public override fun serialize(encoder: Encoder, `value`: SocialOpen): Unit {
    val fieldSerializers = SocialOpen.fieldSerializers
    val output = encoder.beginStructure(descriptor)
    output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.screenName)
    output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.ticketId)
    output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.roomId)
    output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.leagueId)
    output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.chatId)
    output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.matchId)
    output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.referenceUserId)
    // unopened_request_count and rank, at index 10, are the only Int elements and use
    // IntSerializer.
    output.encodeNullableSerializableElement(descriptor, 7, IntSerializer,
        value.unopenedRequestCount)
    output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.ticketStatus)
    output.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.type)
    output.encodeNullableSerializableElement(descriptor, 10, IntSerializer, value.rank)
    output.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.leagueName)
    output.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.divisionId)
    output.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.videoId)
    output.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.communityId)
    output.encodeNullableSerializableElement(descriptor, 15, StringSerializer, value.analysisId)
    output.encodeNullableSerializableElement(descriptor, 16, StringSerializer, value.sportId)
    output.encodeNullableSerializableElement(descriptor, 17, StringSerializer, value.competitionId)
    // The cast checks only that the entry is a KSerializer, not its type argument, so index 18 of
    // that array must hold the PostType serializer.
    output.encodeNullableSerializableElement(descriptor, 18,
        fieldSerializers[18] as KSerializer<PostType>, value.postType)
    // The same rule applies at index 19 for ContentCreatorUserStatus.
    output.encodeNullableSerializableElement(descriptor, 19,
        fieldSerializers[19] as KSerializer<ContentCreatorUserStatus>,
        value.contentCreatorUserStatus)
    output.encodeNullableSerializableElement(descriptor, 20, BooleanSerializer,
        value.isContentCreatorBlocked)
    // name uses encodeStringElement because it cannot be null.
    output.encodeStringElement(descriptor, 21, value.name)
    output.encodeNullableSerializableElement(descriptor, 22, StringSerializer, value.action)
    output.encodeNullableSerializableElement(descriptor, 23, StringSerializer, value.category)
    output.encodeNullableSerializableElement(descriptor, 24, StringSerializer, value.label)
    output.encodeNullableSerializableElement(descriptor, 25, StringSerializer, value.destinations)
    output.encodeNullableSerializableElement(descriptor, 26, StringSerializer,
        value.applicablePlatforms)
    output.encodeNullableSerializableElement(descriptor, 27, BooleanSerializer, value.conversion)
    output.encodeNullableSerializableElement(descriptor, 28, StringSerializer, value.owner)
    output.endStructure(descriptor)
  }

  /**
   * Order must mirror the descriptor, since entry n serializes element n. Index 21 is the plain
   * StringSerializer for name, and every other entry is wrapped with .nullable, including the two
   * taken from fieldSerializers.
   */
  public override fun childSerializers(): kotlin.Array<KSerializer<*>> {
    val fieldSerializers = SocialOpen.fieldSerializers
    return arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        (fieldSerializers[18] as KSerializer<PostType>).nullable,
        (fieldSerializers[19] as KSerializer<ContentCreatorUserStatus>).nullable,
        BooleanSerializer.nullable,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        StringSerializer.nullable,
      )
  }

  /**
   * Starts with every local null and bitMask_0 at 0, then loops until DECODE_DONE. Each branch
   * decodes one element with its serializer, passes the current local as the previous value, and
   * sets bit n. Keys may arrive in any order, and a repeated key overwrites the local and sets the
   * same bit again.
   */
  public override fun deserialize(decoder: Decoder): SocialOpen {
    val fieldSerializers = SocialOpen.fieldSerializers
    var index: Int
    var seen: Int
    // bit n is set once element n has been read
    var bitMask_0: Int
    // Becomes false only on DECODE_DONE, which is the sole normal exit from the loop.
    var isDecodingDirty: Boolean
    var input: CompositeDecoder
    var screenName: String? = null
    var ticketId: String? = null
    var roomId: String? = null
    var leagueId: String? = null
    var chatId: String? = null
    var matchId: String? = null
    var referenceUserId: String? = null
    var unopenedRequestCount: Int? = null
    var ticketStatus: String? = null
    var type: String? = null
    var rank: Int? = null
    var leagueName: String? = null
    var divisionId: String? = null
    var videoId: String? = null
    var communityId: String? = null
    var analysisId: String? = null
    var sportId: String? = null
    var competitionId: String? = null
    // postType and contentCreatorUserStatus stay null unless their keys arrive. Because both keys
    // are required, a null that survives the check came from an explicit null in the input.
    var postType: PostType? = null
    var contentCreatorUserStatus: ContentCreatorUserStatus? = null
    var isContentCreatorBlocked: Boolean? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    bitMask_0 = 0
    isDecodingDirty = true
    input = decoder.beginStructure(descriptor)
    while (isDecodingDirty) {
      // Any index outside 0..28 other than DECODE_DONE reaches the else branch and throws
      // UnknownFieldException.
      index = input.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> {
          isDecodingDirty = false
        }
        0 -> {
          screenName = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer,
              screenName)
          seen = bitMask_0 or 1
          bitMask_0 = seen
        }
        1 -> {
          ticketId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer,
              ticketId)
          seen = bitMask_0 or 2
          bitMask_0 = seen
        }
        2 -> {
          roomId = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, roomId)
          seen = bitMask_0 or 4
          bitMask_0 = seen
        }
        3 -> {
          leagueId = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer,
              leagueId)
          seen = bitMask_0 or 8
          bitMask_0 = seen
        }
        4 -> {
          chatId = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, chatId)
          seen = bitMask_0 or 16
          bitMask_0 = seen
        }
        5 -> {
          matchId = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer,
              matchId)
          seen = bitMask_0 or 32
          bitMask_0 = seen
        }
        6 -> {
          referenceUserId = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer,
              referenceUserId)
          seen = bitMask_0 or 64
          bitMask_0 = seen
        }
        7 -> {
          unopenedRequestCount = input.decodeNullableSerializableElement(descriptor, 7,
              IntSerializer, unopenedRequestCount)
          seen = bitMask_0 or 128
          bitMask_0 = seen
        }
        8 -> {
          ticketStatus = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer,
              ticketStatus)
          seen = bitMask_0 or 256
          bitMask_0 = seen
        }
        9 -> {
          type = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, type)
          seen = bitMask_0 or 512
          bitMask_0 = seen
        }
        10 -> {
          rank = input.decodeNullableSerializableElement(descriptor, 10, IntSerializer, rank)
          // Each bit is 1 shl index; here 1024 is 2 to the 10th, for rank.
          seen = bitMask_0 or 1024
          bitMask_0 = seen
        }
        11 -> {
          leagueName = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer,
              leagueName)
          seen = bitMask_0 or 2048
          bitMask_0 = seen
        }
        12 -> {
          divisionId = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer,
              divisionId)
          seen = bitMask_0 or 4096
          bitMask_0 = seen
        }
        13 -> {
          videoId = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer,
              videoId)
          seen = bitMask_0 or 8192
          bitMask_0 = seen
        }
        14 -> {
          communityId = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer,
              communityId)
          seen = bitMask_0 or 16384
          bitMask_0 = seen
        }
        15 -> {
          analysisId = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer,
              analysisId)
          seen = bitMask_0 or 32768
          bitMask_0 = seen
        }
        16 -> {
          sportId = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer,
              sportId)
          seen = bitMask_0 or 65536
          bitMask_0 = seen
        }
        17 -> {
          competitionId = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer,
              competitionId)
          seen = bitMask_0 or 131072
          bitMask_0 = seen
        }
        18 -> {
          // Decodes with the same cast serializer as serialize, so both directions use the
          // PostType entry at index 18.
          postType = input.decodeNullableSerializableElement(descriptor, 18,
              fieldSerializers[18] as KSerializer<PostType>, postType)
          seen = bitMask_0 or 262144
          bitMask_0 = seen
        }
        19 -> {
          contentCreatorUserStatus = input.decodeNullableSerializableElement(descriptor, 19,
              fieldSerializers[19] as KSerializer<ContentCreatorUserStatus>,
              contentCreatorUserStatus)
          seen = bitMask_0 or 524288
          bitMask_0 = seen
        }
        20 -> {
          isContentCreatorBlocked = input.decodeNullableSerializableElement(descriptor, 20,
              BooleanSerializer, isContentCreatorBlocked)
          seen = bitMask_0 or 1048576
          bitMask_0 = seen
        }
        21 -> {
          // decodeStringElement returns a non-null String, which is what later makes name!! safe
          // once bit 21 is confirmed.
          name = input.decodeStringElement(descriptor, 21)
          seen = bitMask_0 or 2097152
          bitMask_0 = seen
        }
        22 -> {
          action = input.decodeNullableSerializableElement(descriptor, 22, StringSerializer, action)
          seen = bitMask_0 or 4194304
          bitMask_0 = seen
        }
        23 -> {
          category = input.decodeNullableSerializableElement(descriptor, 23, StringSerializer,
              category)
          seen = bitMask_0 or 8388608
          bitMask_0 = seen
        }
        24 -> {
          label = input.decodeNullableSerializableElement(descriptor, 24, StringSerializer, label)
          seen = bitMask_0 or 16777216
          bitMask_0 = seen
        }
        25 -> {
          destinations = input.decodeNullableSerializableElement(descriptor, 25, StringSerializer,
              destinations)
          seen = bitMask_0 or 33554432
          bitMask_0 = seen
        }
        26 -> {
          applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 26,
              StringSerializer, applicablePlatforms)
          seen = bitMask_0 or 67108864
          bitMask_0 = seen
        }
        27 -> {
          conversion = input.decodeNullableSerializableElement(descriptor, 27, BooleanSerializer,
              conversion)
          seen = bitMask_0 or 134217728
          bitMask_0 = seen
        }
        28 -> {
          owner = input.decodeNullableSerializableElement(descriptor, 28, StringSerializer, owner)
          // 268435456 is 1 shl 28, the highest bit used. All 29 elements fit below the sign bit of
          // one Int, so a single mask is enough.
          seen = bitMask_0 or 268435456
          bitMask_0 = seen
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed before the required-field check, so the decoder has consumed the
    // whole object even when the check then throws.
    input.endStructure(descriptor)
    // 0x1fffffff is 2 to the 29th minus 1, the low 29 bits. If only owner (index 28) were absent,
    // the mask would be 0x0fffffff, which fails and throws MissingFieldException.
    if ((bitMask_0 and 0x1fffffff) != 0x1fffffff) throwMissingFieldException(bitMask_0, 0x1fffffff, descriptor)
    // The seen mask is passed first, ahead of the 29 values in descriptor order. name!! holds
    // because the check above proved bit 21 set.
    return SocialOpen(bitMask_0, screenName, ticketId, roomId, leagueId, chatId, matchId,
        referenceUserId, unopenedRequestCount, ticketStatus, type, rank, leagueName, divisionId,
        videoId, communityId, analysisId, sportId, competitionId, postType,
        contentCreatorUserStatus, isContentCreatorBlocked, name!!, action, category, label,
        destinations, applicablePlatforms, conversion, owner)
  }
}
