/*
 * Converts a MarketGroupFilter to and from a fourteen-element structure whose keys are the names
 * added to descriptor. The first seven elements, from MarketGroupId to name, are non-null strings;
 * the last seven hold nullable strings and one nullable Boolean. deserialize fills one local per
 * index as elements arrive in any order, sets a matching bit, and builds the object only when all
 * fourteen bits are present. serialize writes each element by its index, and childSerializers
 * gives each index's type in that same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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

@OptIn(InternalSerializationApi::class)
internal object MarketGroupFilterSerializer : GeneratedSerializer<MarketGroupFilter> {
  /**
   * The keys mix styles, from "MarketGroupId" to "sport_id", and these exact strings are what the
   * format uses; a key's position in this list is the index used by every when branch and encode
   * call.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      "com.norrivia.multiplatform.data.core.analytics.generated.Events.MarketGroupFilter",
      this,
      14,
    ).also { desc ->
      desc.addElement("MarketGroupId")
      desc.addElement("MarketGroupName")
      desc.addElement("sport_id")
      desc.addElement("tournament_id")
      desc.addElement("match_id")
      desc.addElement("status")
      desc.addElement("name")
      desc.addElement("action")
      desc.addElement("category")
      desc.addElement("label")
      desc.addElement("destinations")
      desc.addElement("applicable_platforms")
      desc.addElement("conversion")
      desc.addElement("owner")
    }

  override fun deserialize(decoder: Decoder): MarketGroupFilter {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // bit i is set once element i has been read
    var bitCount = 0
    // Fourteen locals, one per index; field12 is the only Boolean, matching conversion.
    var field0: String? = null
    var field1: String? = null
    var field2: String? = null
    var field3: String? = null
    var field4: String? = null
    var field5: String? = null
    var field6: String? = null
    var field7: String? = null
    var field8: String? = null
    var field9: String? = null
    var field10: String? = null
    var field11: String? = null
    var field12: Boolean? = null
    var field13: String? = null
    var isDone = false
    // Each pass decodes one element; the loop ends on -1, and a repeated key overwrites its local
    // without changing bitCount.
    while (!isDone) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        -1 -> isDone = true
        0 -> {
          field0 = compositeDecoder.decodeStringElement(descriptor, 0)
          bitCount = bitCount or 1
        }
        1 -> {
          field1 = compositeDecoder.decodeStringElement(descriptor, 1)
          bitCount = bitCount or (1 shl 1)
        }
        2 -> {
          field2 = compositeDecoder.decodeStringElement(descriptor, 2)
          bitCount = bitCount or (1 shl 2)
        }
        3 -> {
          field3 = compositeDecoder.decodeStringElement(descriptor, 3)
          bitCount = bitCount or (1 shl 3)
        }
        4 -> {
          field4 = compositeDecoder.decodeStringElement(descriptor, 4)
          bitCount = bitCount or (1 shl 4)
        }
        5 -> {
          field5 = compositeDecoder.decodeStringElement(descriptor, 5)
          bitCount = bitCount or (1 shl 5)
        }
        6 -> {
          field6 = compositeDecoder.decodeStringElement(descriptor, 6)
          bitCount = bitCount or (1 shl 6)
        }
        7 -> {
          // From index 7 on, values are read through the nullable call with String.serializer(),
          // so a null value can be stored; indices 0 to 6 are read as plain strings.
          field7 = compositeDecoder.decodeNullableSerializableElement(descriptor, 7,
              String.serializer(), field7)
          bitCount = bitCount or (1 shl 7)
        }
        8 -> {
          field8 = compositeDecoder.decodeNullableSerializableElement(descriptor, 8,
              String.serializer(), field8)
          bitCount = bitCount or (1 shl 8)
        }
        9 -> {
          field9 = compositeDecoder.decodeNullableSerializableElement(descriptor, 9,
              String.serializer(), field9)
          bitCount = bitCount or (1 shl 9)
        }
        10 -> {
          field10 = compositeDecoder.decodeNullableSerializableElement(descriptor, 10,
              String.serializer(), field10)
          bitCount = bitCount or (1 shl 10)
        }
        11 -> {
          field11 = compositeDecoder.decodeNullableSerializableElement(descriptor, 11,
              String.serializer(), field11)
          bitCount = bitCount or (1 shl 11)
        }
        12 -> {
          field12 = compositeDecoder.decodeNullableSerializableElement(descriptor, 12,
              Boolean.serializer(), field12)
          bitCount = bitCount or (1 shl 12)
        }
        13 -> {
          field13 = compositeDecoder.decodeNullableSerializableElement(descriptor, 13,
              String.serializer(), field13)
          bitCount = bitCount or (1 shl 13)
        }
        else -> {
          // Any index beyond 13 ends decoding with an exception.
          throw UnknownFieldException(index)
        }
      }
    }
    compositeDecoder.endStructure(descriptor)
    // 0x3fff is 16383, fourteen set bits; a message without "match_id" (index 4) arrives with
    // bitCount 0x3fef and fails, and so does one lacking a nullable element such as "owner" (bit
    // 13, leaving 0x1fff).
    if ((bitCount and 0x3fff) != 0x3fff) throwMissingFieldException(bitCount, 0x3fff, descriptor)
    // The !! on the first seven locals relies on the mask check above; the remaining seven may be
    // null and pass through unchanged.
    return MarketGroupFilter(
        marketGroupId = field0!!,
        marketGroupName = field1!!,
        sportId = field2!!,
        tournamentId = field3!!,
        matchId = field4!!,
        status = field5!!,
        name = field6!!,
        action = field7,
        category = field8,
        label = field9,
        destinations = field10,
        applicablePlatforms = field11,
        conversion = field12,
        owner = field13,
    )
  }

  override fun serialize(encoder: Encoder, value: MarketGroupFilter) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    // Elements are written in ascending index order, following the descriptor, regardless of the
    // order in which they were read.
    compositeEncoder.encodeStringElement(descriptor, 0, value.marketGroupId)
    compositeEncoder.encodeStringElement(descriptor, 1, value.marketGroupName)
    compositeEncoder.encodeStringElement(descriptor, 2, value.sportId)
    compositeEncoder.encodeStringElement(descriptor, 3, value.tournamentId)
    compositeEncoder.encodeStringElement(descriptor, 4, value.matchId)
    compositeEncoder.encodeStringElement(descriptor, 5, value.status)
    compositeEncoder.encodeStringElement(descriptor, 6, value.name)
    // The nullable elements use the nullable encode call with the same serializer type as
    // decoding, so a null property is passed on as null.
    compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(),
        value.action)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(),
        value.category)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(),
        value.label)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 10, String.serializer(),
        value.destinations)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 11, String.serializer(),
        value.applicablePlatforms)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 12, Boolean.serializer(),
        value.conversion)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 13, String.serializer(),
        value.owner)
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * Seven plain String serializers are followed by seven nullable ones, with index 12 the Boolean
   * for conversion; this order has to track the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      String.serializer(),
      String.serializer(),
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
}
