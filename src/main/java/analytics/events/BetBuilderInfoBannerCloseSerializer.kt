/*
 * Converts BetBuilderInfoBannerClose values to and from any kotlinx.serialization format through a
 * hand-written GeneratedSerializer. The descriptor fixes twelve element names and their indices.
 * serialize writes the properties in that index order, and childSerializers lists the matching
 * per-index serializers. deserialize reads elements in whatever order the decoder reports them and
 * records each index it has seen in a bitmask. Indices 0 to 4 are non-null strings and 5 to 11 are
 * nullable, and all three members must keep the same numbering whenever an element is added or
 * moved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object BetBuilderInfoBannerCloseSerializer : GeneratedSerializer<BetBuilderInfoBannerClose> {
  override
  /**
   * Every element is added with isOptional false, so decoded input must contain all twelve keys,
   * the nullable ones included. An explicit null meets that requirement but an absent key does
   * not. Indices follow the addElement order, so "status" is index 3 and "owner" is index 11.
   */
  val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderInfoBannerClose", this, 12).apply {
    addElement("sport_id", false)
    addElement("tournament_id", false)
    addElement("match_id", false)
    addElement("status", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("conversion", false)
    addElement("owner", false)
  }

  override
  fun serialize(encoder: Encoder, value: BetBuilderInfoBannerClose) {
    val descriptor = descriptor
    // Writing happens between beginStructure and the matching endStructure. Nullable properties go
    // through encodeNullableSerializableElement, so a null value is handed to the format as a null
    // element, not as a string.
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeStringElement(descriptor, 0, value.sportId)
    compositeEncoder.encodeStringElement(descriptor, 1, value.tournamentId)
    compositeEncoder.encodeStringElement(descriptor, 2, value.matchId)
    compositeEncoder.encodeStringElement(descriptor, 3, value.status)
    compositeEncoder.encodeStringElement(descriptor, 4, value.name)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.action)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.category)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.label)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.destinations)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.applicablePlatforms)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.conversion)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.owner)
    compositeEncoder.endStructure(descriptor)
  }

  override
  /**
   * These are the per-index serializers in descriptor order, with entries 5 to 11 wrapped in
   * nullable to mirror the String? and Boolean? properties. The descriptor takes its element
   * descriptors from this array, so a type change must be made here as well as in serialize and
   * deserialize.
   */
  fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    Boolean.serializer().nullable,
    String.serializer().nullable,
  )

  override
  fun deserialize(decoder: Decoder): BetBuilderInfoBannerClose {
    val descriptor = descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Each local starts as null and is filled only when its element arrives, so a missing element
    // stays null until the bitmask check after the loop catches it.
    var sportId: String? = null
    var tournamentId: String? = null
    var matchId: String? = null
    var status: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    var flag = true
    // Despite its name, index is a bitmask of seen elements: element i sets bit 1 shl i, so seeing
    // all twelve gives 0xfff (4095).
    var index = 0
    while (flag) {
      // The decoder returns -1 at the end of the structure. Any other index outside 0 to 11 falls
      // to UnknownFieldException instead of being skipped.
      when (val
          elementIdx = compositeDecoder.decodeElementIndex(descriptor)) {
        -1 -> flag = false
        0 -> {
          sportId = compositeDecoder.decodeStringElement(descriptor, 0)
          index = index or 1
        }

        1 -> {
          tournamentId = compositeDecoder.decodeStringElement(descriptor, 1)
          index = index or 2
        }

        2 -> {
          matchId = compositeDecoder.decodeStringElement(descriptor, 2)
          index = index or 4
        }

        3 -> {
          status = compositeDecoder.decodeStringElement(descriptor, 3)
          index = index or 8
        }

        4 -> {
          name = compositeDecoder.decodeStringElement(descriptor, 4)
          index = index or 16
        }

        5 -> {
          // The current value is passed as previousValue, which the decoder can use if the same
          // key appears more than once.
          action = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), action)
          index = index or 32
        }

        6 -> {
          category = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), category)
          index = index or 64
        }

        7 -> {
          label = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), label)
          index = index or 128
        }

        8 -> {
          destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), destinations)
          index = index or 256
        }

        9 -> {
          applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), applicablePlatforms)
          index = index or 512
        }

        10 -> {
          conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), conversion)
          index = index or 1024
        }

        11 -> {
          owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), owner)
          index = index or 2048
        }

        else -> throw UnknownFieldException(elementIdx)
      }
    }
    // endStructure runs before the presence check, so the object is fully consumed even when a
    // field turns out to be missing.
    compositeDecoder.endStructure(descriptor)
    // Every element is required; report the ones that were not present.
    if ((index and 0xfff) != 0xfff) {
      // Example: input without "owner" leaves index at 0x7ff, which differs from 0xfff, and the
      // library names the unset element from the descriptor.
      throwMissingFieldException(index, 0xfff, descriptor)
    }
    // The five !! casts cannot fail because bits 0 to 4 being set means decodeStringElement, which
    // returns a non-null String, assigned each of them. The seven nullable fields may still be
    // null if the input held an explicit null.
    return BetBuilderInfoBannerClose(sportId!!, tournamentId!!, matchId!!, status!!, name!!,
        action, category, label, destinations, applicablePlatforms, conversion, owner)
  }
}
