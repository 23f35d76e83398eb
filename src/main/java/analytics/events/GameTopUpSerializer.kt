/*
 * Converts GameTopUp events to and from any kotlinx.serialization format as a structure of nine
 * elements. The descriptor fixes each key and index, and childSerializers supplies serializers in
 * that same order. serialize writes every element by index. deserialize collects elements in any
 * order, tracks each index in a bitmask and builds a GameTopUp only once all nine are present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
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
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Generated serializer for GameTopUp event
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GameTopUpSerializer : GeneratedSerializer<GameTopUp> {
  /**
   * Indices follow this order, from url at 0 to owner at 8, and bit 1 shl i of the seen mask marks
   * element i. None of the elements is optional, so even the nullable ones must appear as keys.
   * applicablePlatforms is written under the key applicable_platforms.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameTopUp") {
    element<String>("url", isOptional = false)
    element<String>("name", isOptional = false)
    element<String?>("action", isOptional = false)
    element<String?>("category", isOptional = false)
    element<String?>("label", isOptional = false)
    element<String?>("destinations", isOptional = false)
    element<String?>("applicable_platforms", isOptional = false)
    element<Boolean?>("conversion", isOptional = false)
    element<String?>("owner", isOptional = false)
  }

  /**
   * One serializer per descriptor element, in descriptor order. url and name, at indices 0 and 1,
   * are plain strings, and the other seven are nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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

  /**
   * Emits the elements in index order, starting with the two non-null strings. The nullable ones
   * use encodeNullableSerializableElement, so the encoder decides how a null is represented.
   */
  override fun serialize(encoder: Encoder, value: GameTopUp) {
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.url)
      encodeStringElement(descriptor, 1, value.name)
      encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
      encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
      encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
      encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
      encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
      encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
      encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
    }
  }

  /**
   * Elements may come in any order, so values are held in nullable locals until DECODE_DONE. A
   * repeated key replaces the earlier value and sets the same bit again.
   */
  override fun deserialize(decoder: Decoder): GameTopUp = decoder.decodeStructure(descriptor) {
    var url: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    // Index i sets bit 1 shl i; for example url (0), name (1) and conversion (7) give 0x1 or 0x2
    // or 0x80 = 0x83.
    var seen = 0
    loop@ while (true) {
      // An index outside 0 to 8 that is not DECODE_DONE ends decoding with UnknownFieldException.
      when (val index = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          url = decodeStringElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          name = decodeStringElement(descriptor, 1)
          seen = seen or 0x2
        }
        2 -> {
          action = decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
          seen = seen or 0x4
        }
        3 -> {
          category = decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
          seen = seen or 0x8
        }
        4 -> {
          label = decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
          seen = seen or 0x10
        }
        5 -> {
          destinations = decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
          seen = seen or 0x20
        }
        6 -> {
          applicablePlatforms = decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
          seen = seen or 0x40
        }
        7 -> {
          conversion = decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
          seen = seen or 0x80
        }
        8 -> {
          // 0x100 is the top bit, so all nine elements give 0x1ff. Input missing only label would
          // leave 0x1ef, which fails the check below.
          owner = decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
          seen = seen or 0x100
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Every element is required, the nullable ones included
    if (seen != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
    // The elvis operators give url and name their non-null types. The seven nullable properties
    // are passed on as read.
    GameTopUp(
      url = url ?: throw SerializationException("Required field url is missing"),
      name = name ?: throw SerializationException("Required field name is missing"),
      action = action,
      category = category,
      label = label,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      conversion = conversion,
      owner = owner,
    )
  }
}
