/*
 * Serializes GameEndedEvent with kotlinx.serialization by numbering its eight properties from 0 to
 * 7. serialize writes them by index and deserialize reads them in decoder order, OR-ing one bit
 * per index into a mask. After the loop, any clear bit is reported as a missing field. The
 * descriptor, childSerializers, serialize and deserialize all share this numbering, so an element
 * must be changed in all four places at once.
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
internal object GameEndedSerializer : GeneratedSerializer<GameEndedEvent> {
  override
  /**
   * Each addElement call passes false for optional, so "owner" or any other key left out of the
   * input makes decoding fail even though its property is nullable.
   */
  val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameEnded", this, 8).apply {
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
  fun serialize(encoder: Encoder, value: GameEndedEvent) {
    val descriptor = descriptor
    // encodeStringElement is used only for name, the one non-null element. The nullable ones use
    // encodeNullableSerializableElement with the serializer for their underlying type.
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeStringElement(descriptor, 0, value.name)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
    compositeEncoder.endStructure(descriptor)
  }

  override
  /**
   * This array must list the same serializers as serialize and deserialize, in index order, with
   * nullable wrappers on indices 1 to 7.
   */
  fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
  fun deserialize(decoder: Decoder): GameEndedEvent {
    val descriptor = descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Every local starts as null so that an element the input never supplies keeps that value
    // until the mask check rejects it.
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    var flag = true
    // Element i contributes 1 shl i, so name adds 1 and owner adds 128, and a complete read leaves
    // 0xff.
    var index = 0
    while (flag) {
      // The decoder signals the end with -1, and any unexpected index becomes an
      // UnknownFieldException.
      when (val mapIndex = compositeDecoder.decodeElementIndex(descriptor)) {
        -1 -> flag = false
        0 -> {
          name = compositeDecoder.decodeStringElement(descriptor, 0)
          index = index or 1
        }

        1 -> {
          action = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
          index = index or 2
        }

        2 -> {
          category = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
          index = index or 4
        }

        3 -> {
          label = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
          index = index or 8
        }

        4 -> {
          destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
          index = index or 16
        }

        5 -> {
          applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
          index = index or 32
        }

        6 -> {
          // If "conversion" is repeated, the value already held is handed back to the decoder as
          // the previous value.
          conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
          index = index or 64
        }

        7 -> {
          owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
          index = index or 128
        }

        else -> throw UnknownFieldException(mapIndex)
      }
    }
    // endStructure must be called once the loop ends and before returning, so the decoder sees the
    // object closed even if the field check then throws.
    compositeDecoder.endStructure(descriptor)
    // Every element is required; report the ones that were not present.
    if ((index and 0xff) != 0xff) {
      // Example: input lacking "owner" sets only bits 0 to 6, giving 0x7f. That differs from 0xff,
      // so the exception names "owner".
      throwMissingFieldException(index, 0xff, descriptor)
    }
    // The !! on name holds because bit 0 is set only after decodeStringElement returns a non-null
    // String for it.
    return GameEndedEvent(name!!, action, category, label, destinations, applicablePlatforms,
        conversion, owner)
  }
}
