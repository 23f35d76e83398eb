/*
 * Encodes and decodes MultimediaRequestResult as a structure of fifteen named elements. The
 * element order is shared by the descriptor, serialize, childSerializers and deserialize, so
 * reordering one list without the others would put values under the wrong names. Indices 0, 4 and
 * 6 take their serializers from MultimediaRequestResult.childSerializers, and the rest use the
 * built-in String or Boolean serializers. Decoding accepts elements in any order, records each
 * index in a bitmask and builds the object only once all fifteen bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaContentType
import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaPosition
import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaRequestLocation
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-ins permit the internal and experimental kotlinx.serialization APIs used below, and the
 * unchecked-cast suppression covers the casts of childSerializers entries to concrete KSerializer
 * types.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object MultimediaRequestResultSerializer : GeneratedSerializer<MultimediaRequestResult> {
  /**
   * Each addElement passes false for isOptional, so none of the 15 elements may be absent on
   * decode, even when its property is nullable. Passing `this` makes the descriptor take its
   * element descriptors from childSerializers(), so entry i there must describe element i.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MultimediaRequestResult", this, 15).apply {
    addElement("content_type", false)
    addElement("match_id", false)
    addElement("sport_id", false)
    addElement("is_successful", false)
    addElement("request_location", false)
    addElement("reason", false)
    addElement("position", false)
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
   * Writes all fifteen elements in index order and skips none, including those whose values are
   * null. This matters because deserialize requires every index to arrive.
   */
  override fun serialize(encoder: Encoder, `value`: MultimediaRequestResult) = encoder.encodeStructure(descriptor) {
    // The cast to the concrete element type only satisfies the typed encode call. Being a generic
    // cast, it is not checked at runtime.
    val childSerializers = MultimediaRequestResult.childSerializers
    encodeNullableSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<MultimediaContentType>, value.contentType)
    encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.matchId)
    encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.sportId)
    encodeNullableSerializableElement(descriptor, 3, kotlin.Boolean.serializer(), value.isSuccessful)
    encodeNullableSerializableElement(descriptor, 4, childSerializers[4] as KSerializer<MultimediaRequestLocation>, value.requestLocation)
    encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.reason)
    encodeNullableSerializableElement(descriptor, 6, childSerializers[6] as KSerializer<MultimediaPosition>, value.position)
    // name is the one non-nullable element, so it goes through the primitive string call rather
    // than the nullable path.
    encodeStringElement(descriptor, 7, value.name)
    encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.action)
    encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.category)
    encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.label)
    encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.destinations)
    encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.applicablePlatforms)
    encodeNullableSerializableElement(descriptor, 13, kotlin.Boolean.serializer(), value.conversion)
    encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.owner)
  }

  /**
   * Returns the per-element serializers in descriptor order and wraps each nullable property with
   * .nullable, leaving index 7 as plain String for name. serialize and deserialize pick their
   * serializers directly, so a mismatch here would skew only the descriptor's element types.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = MultimediaRequestResult.childSerializers
    return arrayOf(
      (childSerializers[0] as KSerializer<MultimediaContentType>).nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      kotlin.Boolean.serializer().nullable,
      (childSerializers[4] as KSerializer<MultimediaRequestLocation>).nullable,
      String.serializer().nullable,
      (childSerializers[6] as KSerializer<MultimediaPosition>).nullable,
      String.serializer(),
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      kotlin.Boolean.serializer().nullable,
      String.serializer().nullable,
    )
  }

  /**
   * Loops until DECODE_DONE. Each branch stores its value in a local and ORs bit (1 shl index)
   * into seen, so index 7 sets 0x80 and index 14 sets 0x4000. A repeated index decodes again and
   * reassigns the local, while its bit simply stays set.
   */
  override fun deserialize(decoder: Decoder): MultimediaRequestResult = decoder.decodeStructure(descriptor) {
    val childSerializers = MultimediaRequestResult.childSerializers
    var seen = 0
    var contentType: MultimediaContentType? = null
    var matchId: String? = null
    var sportId: String? = null
    var isSuccessful: Boolean? = null
    var requestLocation: MultimediaRequestLocation? = null
    var reason: String? = null
    var position: MultimediaPosition? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    while (true) {
      when (val index = decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          contentType = decodeNullableSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<MultimediaContentType>, contentType)
          seen = seen or 0x1
        }

        1 -> {
          matchId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), matchId)
          seen = seen or 0x2
        }

        2 -> {
          sportId = decodeNullableSerializableElement(descriptor, 2, String.serializer(), sportId)
          seen = seen or 0x4
        }

        3 -> {
          isSuccessful = decodeNullableSerializableElement(descriptor, 3, kotlin.Boolean.serializer(), isSuccessful)
          seen = seen or 0x8
        }

        4 -> {
          requestLocation = decodeNullableSerializableElement(descriptor, 4, childSerializers[4] as KSerializer<MultimediaRequestLocation>, requestLocation)
          seen = seen or 0x10
        }

        5 -> {
          reason = decodeNullableSerializableElement(descriptor, 5, String.serializer(), reason)
          seen = seen or 0x20
        }

        6 -> {
          position = decodeNullableSerializableElement(descriptor, 6, childSerializers[6] as KSerializer<MultimediaPosition>, position)
          seen = seen or 0x40
        }

        7 -> {
          // decodeStringElement returns a non-null String, so once bit 0x80 is set, name holds a
          // value.
          name = decodeStringElement(descriptor, 7)
          seen = seen or 0x80
        }

        8 -> {
          action = decodeNullableSerializableElement(descriptor, 8, String.serializer(), action)
          seen = seen or 0x100
        }

        9 -> {
          category = decodeNullableSerializableElement(descriptor, 9, String.serializer(), category)
          seen = seen or 0x200
        }

        10 -> {
          label = decodeNullableSerializableElement(descriptor, 10, String.serializer(), label)
          seen = seen or 0x400
        }

        11 -> {
          destinations = decodeNullableSerializableElement(descriptor, 11, String.serializer(), destinations)
          seen = seen or 0x800
        }

        12 -> {
          applicablePlatforms = decodeNullableSerializableElement(descriptor, 12, String.serializer(), applicablePlatforms)
          seen = seen or 0x1000
        }

        13 -> {
          conversion = decodeNullableSerializableElement(descriptor, 13, kotlin.Boolean.serializer(), conversion)
          seen = seen or 0x2000
        }

        14 -> {
          owner = decodeNullableSerializableElement(descriptor, 14, String.serializer(), owner)
          seen = seen or 0x4000
        }

        else -> {
          // Any index outside 0..14 other than DECODE_DONE aborts decoding.
          throw SerializationException("An unknown field for index $index")
        }
      }
    }
    // Every element is required, nullable ones included
    if (seen != 0x7fff) {
      // 0x7fff is the fifteen low bits set. For example, input lacking only owner ends with seen =
      // 0x3fff, and throwMissingFieldException uses the two masks and the descriptor to name the
      // absent elements.
      throwMissingFieldException(seen, 0x7fff, descriptor)
    }
    // This is reached only with every bit set, so name!! cannot fail. Nullable locals are passed
    // as decoded and may be null when the input carried an explicit null.
    MultimediaRequestResult(
      contentType = contentType,
      matchId = matchId,
      sportId = sportId,
      isSuccessful = isSuccessful,
      requestLocation = requestLocation,
      reason = reason,
      position = position,
      name = name!!,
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
