/*
 * Maps a LiveCasinoCategoryClick to a nine-element structure and back, with the names in
 * descriptor acting as the keys a format reads and writes. deserialize takes elements in whatever
 * order the decoder yields them, records each index as a bit and builds the object only when all
 * nine bits are set; serialize emits the same nine in index order. Elements 0 and 1 are plain
 * strings, while 2 to 8 carry nullable values through the nullable element calls, and
 * childSerializers lists the same types in the same order.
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
internal object LiveCasinoCategoryClickSerializer : GeneratedSerializer<LiveCasinoCategoryClick> {
  /**
   * A name's position is its element index, so "applicable_platforms" at index 6 is the key for
   * applicablePlatforms; reordering these calls means changing the decode branches, the encode
   * indices and childSerializers together.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      "com.norrivia.multiplatform.data.core.analytics.generated.Events.LiveCasinoCategoryClick",
      this,
      9,
    ).also { desc ->
      desc.addElement("liveCasinoCategory")
      desc.addElement("name")
      desc.addElement("action")
      desc.addElement("category")
      desc.addElement("label")
      desc.addElement("destinations")
      desc.addElement("applicable_platforms")
      desc.addElement("conversion")
      desc.addElement("owner")
    }

  override fun deserialize(decoder: Decoder): LiveCasinoCategoryClick {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // bit i is set once element i has been read
    var bitCount = 0
    // Each local stays null until its element is read, and a decoded null for elements 2 to 8
    // leaves it null too, so only bitCount tells an absent key from an explicit null.
    var field0: String? = null
    var field1: String? = null
    var field2: String? = null
    var field3: String? = null
    var field4: String? = null
    var field5: String? = null
    var field6: String? = null
    var field7: Boolean? = null
    var field8: String? = null
    var isDone = false
    while (!isDone) {
      // -1 marks the end of the structure; any other value is a position in descriptor.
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
          field2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
              String.serializer(), field2)
          bitCount = bitCount or (1 shl 2)
        }
        3 -> {
          field3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
              String.serializer(), field3)
          bitCount = bitCount or (1 shl 3)
        }
        4 -> {
          field4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
              String.serializer(), field4)
          bitCount = bitCount or (1 shl 4)
        }
        5 -> {
          field5 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5,
              String.serializer(), field5)
          bitCount = bitCount or (1 shl 5)
        }
        6 -> {
          field6 = compositeDecoder.decodeNullableSerializableElement(descriptor, 6,
              String.serializer(), field6)
          bitCount = bitCount or (1 shl 6)
        }
        7 -> {
          field7 = compositeDecoder.decodeNullableSerializableElement(descriptor, 7,
              Boolean.serializer(), field7)
          bitCount = bitCount or (1 shl 7)
        }
        8 -> {
          field8 = compositeDecoder.decodeNullableSerializableElement(descriptor, 8,
              String.serializer(), field8)
          bitCount = bitCount or (1 shl 8)
        }
        else -> {
          // Indices past 8 are rejected by throwing rather than ignored.
          throw UnknownFieldException(index)
        }
      }
    }
    compositeDecoder.endStructure(descriptor)
    // 0x1ff is 511, the nine low bits, so elements 2 to 8 must also appear even though their
    // values may be null; a payload lacking only "owner" ends with bitCount 0xff and fails here.
    if ((bitCount and 0x1ff) != 0x1ff) throwMissingFieldException(bitCount, 0x1ff, descriptor)
    // Only liveCasinoCategory and name need !!, since the mask check established that both string
    // branches ran; the other seven are passed through as decoded.
    return LiveCasinoCategoryClick(
        liveCasinoCategory = field0!!,
        name = field1!!,
        action = field2,
        category = field3,
        label = field4,
        destinations = field5,
        applicablePlatforms = field6,
        conversion = field7,
        owner = field8,
    )
  }

  override fun serialize(encoder: Encoder, value: LiveCasinoCategoryClick) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeStringElement(descriptor, 0, value.liveCasinoCategory)
    compositeEncoder.encodeStringElement(descriptor, 1, value.name)
    // Nullable elements go through the nullable call, so a null property is handed to the encoder
    // as a null element.
    compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(),
        value.action)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(),
        value.category)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(),
        value.label)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(),
        value.destinations)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(),
        value.applicablePlatforms)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(),
        value.conversion)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(),
        value.owner)
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * Entries 2 to 8 are wrapped in nullable to match the nullable calls used at those indices in
   * deserialize and serialize.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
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
