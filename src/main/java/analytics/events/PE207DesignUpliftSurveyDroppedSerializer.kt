/*
 * Encodes and decodes PE207DesignUpliftSurveyDropped as nine named elements whose order is shared
 * by the descriptor, serialize, childSerializers and deserialize, so each index must mean the same
 * field in all four. step and name are non-null strings handled with the primitive string calls.
 * The other seven are nullable and go through the nullable-element calls with built-in String or
 * Boolean serializers. Decoding accepts elements in any order, tracks them in a nine-bit mask and
 * constructs the event only when all nine have appeared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PE207DesignUpliftSurveyDroppedSerializer : GeneratedSerializer<PE207DesignUpliftSurveyDropped> {
  /**
   * isOptional is false for each of the nine elements, so decoding fails when any element is
   * absent, nullable ones included. Passing `this` makes the descriptor draw its element
   * descriptors from childSerializers().
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PE207DesignUpliftSurveyDropped", this, 9).apply {
    addElement("step", false)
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
   * Writes every element in index order and drops none for being null, matching deserialize's
   * demand that all nine indices arrive.
   */
  override fun serialize(encoder: Encoder, `value`: PE207DesignUpliftSurveyDropped) = encoder.encodeStructure(descriptor) {
    encodeStringElement(descriptor, 0, value.step)
    encodeStringElement(descriptor, 1, value.name)
    encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
    encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
    encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
    encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
    encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
    encodeNullableSerializableElement(descriptor, 7, kotlin.Boolean.serializer(), value.conversion)
    encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
  }

  /**
   * Entries follow descriptor order. Indices 0 and 1 are plain String for step and name, and the
   * rest are wrapped in .nullable to match their nullable properties.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    kotlin.Boolean.serializer().nullable,
    String.serializer().nullable,
  )

  /**
   * Each branch stores its value and sets bit (1 shl index) in seen; for example, step sets 0x1
   * and owner at index 8 sets 0x100. A repeated index only reassigns the local.
   */
  override fun deserialize(decoder: Decoder): PE207DesignUpliftSurveyDropped = decoder.decodeStructure(descriptor) {
    var seen = 0
    var step: String? = null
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
          step = decodeStringElement(descriptor, 0)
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
          conversion = decodeNullableSerializableElement(descriptor, 7, kotlin.Boolean.serializer(), conversion)
          seen = seen or 0x80
        }

        8 -> {
          owner = decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
          seen = seen or 0x100
        }

        else -> {
          // An index beyond 8 that is not DECODE_DONE is an element this descriptor does not
          // define.
          throw SerializationException("An unknown field for index $index")
        }
      }
    }
    // Every element is required, nullable ones included
    if (seen != 0x1ff) {
      // 0x1ff is the nine low bits. Input missing only label (bit 0x10) leaves seen = 0x1ef, and
      // the library exception then lists the absent names taken from the descriptor.
      throwMissingFieldException(seen, 0x1ff, descriptor)
    }
    // Bits 0x1 and 0x2 are set only after decodeStringElement has assigned step and name, so both
    // !! succeed here.
    PE207DesignUpliftSurveyDropped(
      step = step!!,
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
