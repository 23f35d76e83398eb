/*
 * Converts BetBuilderBetInfo to and from any kotlinx.serialization format by hand. The descriptor
 * fixes fifteen serial names, and each name's position is its element index. serialize writes the
 * eight non-null strings and then the seven nullable values in index order. deserialize accepts
 * elements in whatever order the decoder reports them and records each one in a bitmask, while
 * childSerializers supplies one serializer per index. All three must agree on each field's index,
 * so adding or moving a field means editing every one of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object BetBuilderBetInfoSerializer : GeneratedSerializer<BetBuilderBetInfo> {
  /**
   * The 15 passed to the constructor must equal the number of addElement calls below. The order of
   * those calls gives each name its index, so match_id is 0 and owner is 14.
   */
  override val descriptor: SerialDescriptor = object :
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderBetInfo",
      BetBuilderBetInfoSerializer, 15) {
    init {
      // The false argument marks the element as not optional, so every key counts as required,
      // nullable ones included. deserialize enforces this with its bitmask.
      addElement("match_id", false)
      addElement("sport_id", false)
      addElement("tournament_id", false)
      addElement("status", false)
      // MarketId and MarketName are capitalised, unlike the other keys. They are the exact keys
      // written and expected, so a key spelled market_id does not map to index 4 and leaves that
      // element missing.
      addElement("MarketId", false)
      addElement("MarketName", false)
      addElement("new_state", false)
      addElement("name", false)
      addElement("action", false)
      addElement("category", false)
      addElement("label", false)
      addElement("destinations", false)
      addElement("applicable_platforms", false)
      addElement("conversion", false)
      addElement("owner", false)
    }
  }

  /**
   * Writes the elements strictly in descriptor order. From index 8 on, values go through
   * encodeNullableSerializableElement with the matching serializer, so a null field is handed to
   * the encoder as null rather than skipped here.
   */
  override fun serialize(encoder: Encoder, value: BetBuilderBetInfo) {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.matchId)
    composite.encodeStringElement(descriptor, 1, value.sportId)
    composite.encodeStringElement(descriptor, 2, value.tournamentId)
    composite.encodeStringElement(descriptor, 3, value.status)
    composite.encodeStringElement(descriptor, 4, value.marketId)
    composite.encodeStringElement(descriptor, 5, value.marketName)
    composite.encodeStringElement(descriptor, 6, value.newState)
    composite.encodeStringElement(descriptor, 7, value.name)
    composite.encodeNullableSerializableElement(descriptor, 8,
        String.serializer(), value.action)
    composite.encodeNullableSerializableElement(descriptor, 9,
        String.serializer(), value.category)
    composite.encodeNullableSerializableElement(descriptor, 10,
        String.serializer(), value.label)
    composite.encodeNullableSerializableElement(descriptor, 11,
        String.serializer(), value.destinations)
    composite.encodeNullableSerializableElement(descriptor, 12,
        String.serializer(), value.applicablePlatforms)
    composite.encodeNullableSerializableElement(descriptor, 13,
        Boolean.serializer(), value.conversion)
    composite.encodeNullableSerializableElement(descriptor, 14,
        String.serializer(), value.owner)
    composite.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): BetBuilderBetInfo {
    val composite = decoder.beginStructure(descriptor)
    var matchId: String? = null
    var sportId: String? = null
    var tournamentId: String? = null
    var status: String? = null
    var marketId: String? = null
    var marketName: String? = null
    var newState: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    // Bit i is set once element i has been read. With 15 elements the full mask is 0x7fff.
    var seen = 0
    while (true) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> matchId = composite.decodeStringElement(descriptor, 0)
        1 -> sportId = composite.decodeStringElement(descriptor, 1)
        2 -> tournamentId = composite.decodeStringElement(descriptor, 2)
        3 -> status = composite.decodeStringElement(descriptor, 3)
        4 -> marketId = composite.decodeStringElement(descriptor, 4)
        5 -> marketName = composite.decodeStringElement(descriptor, 5)
        6 -> newState = composite.decodeStringElement(descriptor, 6)
        7 -> name = composite.decodeStringElement(descriptor, 7)
        // The nullable decodes pass the value read so far as the previous value. An explicit null
        // in the input is stored as null and still counts as seen.
        8 -> action = composite.decodeNullableSerializableElement(descriptor, 8,
            String.serializer(), action)
        9 -> category = composite.decodeNullableSerializableElement(descriptor, 9,
            String.serializer(), category)
        10 -> label = composite.decodeNullableSerializableElement(descriptor, 10,
            String.serializer(), label)
        11 -> destinations = composite.decodeNullableSerializableElement(descriptor, 11,
            String.serializer(), destinations)
        12 -> applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 12,
            String.serializer(), applicablePlatforms)
        13 -> conversion = composite.decodeNullableSerializableElement(descriptor, 13,
            Boolean.serializer(), conversion)
        14 -> owner = composite.decodeNullableSerializableElement(descriptor, 14,
            String.serializer(), owner)
        else -> throw UnknownFieldException(index)
      }
      // Reading label (index 10), for example, ORs in 1 shl 10 = 0x400. A repeated key sets the
      // same bit again, so duplicates do not trip the check, and the later value overwrites the
      // earlier one.
      seen = seen or (1 shl index)
    }
    // If owner never appeared, seen ends as 0x3fff, which differs from 0x7fff, and
    // throwMissingFieldException reports the element whose bit is clear.
    composite.endStructure(descriptor)
    // Every element is required, so each bit must have been set.
    if (seen != 0x7fff) throwMissingFieldException(seen, 0x7fff, descriptor)
    // Passing the mask check means each of the eight non-null strings was decoded, so the !!
    // operators cannot meet a null left by an absent key. The nullable fields pass through as
    // read.
    return BetBuilderBetInfo(
      matchId = matchId!!,
      sportId = sportId!!,
      tournamentId = tournamentId!!,
      status = status!!,
      marketId = marketId!!,
      marketName = marketName!!,
      newState = newState!!,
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

  /**
   * Returns one serializer per element index, in descriptor order. The .nullable wrappers at
   * indices 8 through 14 match the nullable encode and decode calls above.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSer = String.serializer()
    return arrayOf(
      stringSer, //match_id
      stringSer, //sport_id
      stringSer, //tournament_id
      stringSer, //status
      stringSer, //MarketId
      stringSer, //MarketName
      stringSer, //new_state
      stringSer, //name
      stringSer.nullable, //action
      stringSer.nullable, //category
      stringSer.nullable, //label
      stringSer.nullable, //destinations
      stringSer.nullable, //applicable_platforms
      Boolean.serializer().nullable, //conversion
      stringSer.nullable, //owner
    )
  }
}
