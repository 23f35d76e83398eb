/*
 * Encodes and decodes ReopenLoginOpen as eight named elements, with the element order shared by
 * the descriptor, serialize, childSerializers and deserialize. Only name, at index 0, is a
 * non-null string, written and read with the primitive string calls. The other seven are nullable
 * String or Boolean values passed through the nullable-element calls. Decoding takes elements in
 * any order, records each in an eight-bit mask and builds the event only after every element has
 * been seen, even those holding null.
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

/**
 * The opt-ins permit the internal and experimental kotlinx.serialization APIs used below, such as
 * PluginGeneratedSerialDescriptor and throwMissingFieldException.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ReopenLoginOpenSerializer : GeneratedSerializer<ReopenLoginOpen> {
  /**
   * isOptional is false on each of the eight elements, so input lacking any of them fails to
   * decode. Passing `this` lets the descriptor obtain its element descriptors from
   * childSerializers().
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenLoginOpen", this, 8).apply {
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
   * name goes out first as a plain string. Each nullable field is handed to the encoder even when
   * null, so no index is dropped before the encoder sees it.
   */
  override fun serialize(encoder: Encoder, `value`: ReopenLoginOpen) = encoder.encodeStructure(descriptor) {
    encodeStringElement(descriptor, 0, value.name)
    encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
    encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
    encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
    encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
    encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
    encodeNullableSerializableElement(descriptor, 6, kotlin.Boolean.serializer(), value.conversion)
    encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
  }

  /**
   * Index 0 is unwrapped String because name is non-null; indices 1 to 7 are nullable to mirror
   * their property types.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
   * Indices map to bits as 1 shl index, so name sets 0x1 and owner at index 7 sets 0x80. The loop
   * runs until DECODE_DONE, and a repeated index overwrites its local.
   */
  override fun deserialize(decoder: Decoder): ReopenLoginOpen = decoder.decodeStructure(descriptor) {
    var seen = 0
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
          name = decodeStringElement(descriptor, 0)
          seen = seen or 0x1
        }

        1 -> {
          action = decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
          seen = seen or 0x2
        }

        2 -> {
          category = decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
          seen = seen or 0x4
        }

        3 -> {
          label = decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
          seen = seen or 0x8
        }

        4 -> {
          destinations = decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
          seen = seen or 0x10
        }

        5 -> {
          applicablePlatforms = decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
          seen = seen or 0x20
        }

        6 -> {
          conversion = decodeNullableSerializableElement(descriptor, 6, kotlin.Boolean.serializer(), conversion)
          seen = seen or 0x40
        }

        7 -> {
          owner = decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
          seen = seen or 0x80
        }

        else -> {
          // Indices past 7 are not part of this descriptor and end decoding with an exception.
          throw SerializationException("An unknown field for index $index")
        }
      }
    }
    // Every element is required, nullable ones included
    if (seen != 0xff) {
      // 0xff means all eight bits are set. Input missing only conversion (0x40) leaves seen =
      // 0xbf, which becomes a missing-field exception naming the absent element.
      throwMissingFieldException(seen, 0xff, descriptor)
    }
    // name!! holds because bit 0x1 is set only right after decodeStringElement has returned a
    // non-null String.
    ReopenLoginOpen(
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
