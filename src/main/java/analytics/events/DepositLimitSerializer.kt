/*
 * Converts DepositLimit events to and from any kotlinx.serialization format as a structure of
 * eleven elements. The descriptor fixes each element's key and index, and childSerializers gives
 * one serializer per index in the same order. serialize writes the elements by index. deserialize
 * reads elements in whatever order the decoder yields them and records each index in a bitmask. It
 * builds a DepositLimit only after all eleven indices have been seen.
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
 * Generated serializer for DepositLimit event
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DepositLimitSerializer : GeneratedSerializer<DepositLimit> {
  /**
   * Element order sets the indices used below: eventAction is 0 and owner is 10, and bit 1 shl i
   * of the seen mask stands for element i. Keys are the names written to the output, so
   * applicablePlatforms travels as applicable_platforms. Every element is marked not optional,
   * including the nullable ones, so input must carry each key, even if its value is null.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositLimit") {
    element<String>("eventAction", isOptional = false)
    element<String?>("source", isOptional = false)
    element<String?>("eventLabel", isOptional = false)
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
   * Must hold one serializer per descriptor element in the same order. The nullable wrappers mark
   * the nine elements that accept null, while eventAction and name, at indices 0 and 3, take plain
   * strings.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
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
   * Writes each property at its descriptor index in ascending order. The nullable properties go
   * through encodeNullableSerializableElement, which leaves it to the encoder how a null value is
   * written.
   */
  override fun serialize(encoder: Encoder, value: DepositLimit) {
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.eventAction)
      encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.source)
      encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.eventLabel)
      encodeStringElement(descriptor, 3, value.name)
      encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
      encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
      encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
      encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
      encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
      encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
      encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
    }
  }

  /**
   * Reads into nullable locals because elements may arrive in any order and the set is known
   * complete only at DECODE_DONE. A key that appears twice overwrites the earlier value and sets
   * the same bit again.
   */
  override fun deserialize(decoder: Decoder): DepositLimit = decoder.decodeStructure(descriptor) {
    var eventAction: String? = null
    var source: String? = null
    var eventLabel: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    // Bitmask of the indices read so far, where index i sets bit 1 shl i; reading eventAction (0),
    // name (3) and owner (10) gives 0x1 or 0x8 or 0x400 = 0x409.
    var seen = 0
    loop@ while (true) {
      // Any index other than DECODE_DONE and 0 to 10 ends decoding with UnknownFieldException.
      when (val index = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          eventAction = decodeStringElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          source = decodeNullableSerializableElement(descriptor, 1, String.serializer(), source)
          seen = seen or 0x2
        }
        2 -> {
          eventLabel = decodeNullableSerializableElement(descriptor, 2, String.serializer(), eventLabel)
          seen = seen or 0x4
        }
        3 -> {
          name = decodeStringElement(descriptor, 3)
          seen = seen or 0x8
        }
        4 -> {
          action = decodeNullableSerializableElement(descriptor, 4, String.serializer(), action)
          seen = seen or 0x10
        }
        5 -> {
          category = decodeNullableSerializableElement(descriptor, 5, String.serializer(), category)
          seen = seen or 0x20
        }
        6 -> {
          label = decodeNullableSerializableElement(descriptor, 6, String.serializer(), label)
          seen = seen or 0x40
        }
        7 -> {
          destinations = decodeNullableSerializableElement(descriptor, 7, String.serializer(), destinations)
          seen = seen or 0x80
        }
        8 -> {
          applicablePlatforms = decodeNullableSerializableElement(descriptor, 8, String.serializer(), applicablePlatforms)
          seen = seen or 0x100
        }
        9 -> {
          conversion = decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), conversion)
          seen = seen or 0x200
        }
        10 -> {
          // 0x400 is the highest bit, and all eleven bits together make 0x7ff, the value checked
          // below. Input lacking only owner leaves 0x3ff, and throwMissingFieldException reports
          // the elements whose bits are absent.
          owner = decodeNullableSerializableElement(descriptor, 10, String.serializer(), owner)
          seen = seen or 0x400
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Every element is required, the nullable ones included
    if (seen != 0x7ff) throwMissingFieldException(seen, 0x7ff, descriptor)
    // The elvis operators turn the nullable locals into the non-null constructor types. The nine
    // nullable properties pass through as read, so a null in the input stays null.
    DepositLimit(
      eventAction = eventAction ?: throw SerializationException("Required field eventAction is missing"),
      source = source,
      eventLabel = eventLabel,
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
