/*
 * Maps CloseAccountFaceIDVerificationEvent to and from any kotlinx.serialization format by element
 * index. The descriptor names eight elements, serialize emits them in index order, and
 * childSerializers gives the matching serializers. deserialize accepts the elements in any order
 * while a bitmask records which indices arrived. Only index 0, name, is a non-null String and
 * indices 1 to 7 are nullable, so all three members must agree on that numbering.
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
internal object CloseAccountFaceIDVerificationSerializer :
  GeneratedSerializer<CloseAccountFaceIDVerificationEvent> {
  override
  /**
   * All eight elements are registered as non-optional. Decoding therefore fails when any key is
   * absent, while a present key holding null is accepted for the seven nullable elements.
   */
  val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.CloseAccountFaceIDVerification", this, 8).apply {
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
  fun serialize(encoder: Encoder, value: CloseAccountFaceIDVerificationEvent) {
    val descriptor = descriptor
    // Elements are written inside the beginStructure and endStructure pair. conversion at index 6
    // is the only Boolean element, so it uses Boolean.serializer in place of String.serializer.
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
   * Order and nullability must match the descriptor indices. Entry 0 is the plain String
   * serializer for name, and the other seven are nullable serializers.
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
  fun deserialize(decoder: Decoder): CloseAccountFaceIDVerificationEvent {
    val descriptor = descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    var flag = true
    // Bit i of index records that element i was read, so reading all eight yields 0xff (255).
    var index = 0
    while (flag) {
      // A result of -1 ends the loop. An index above 7 raises UnknownFieldException rather than
      // being ignored.
      when (val mapIndex = compositeDecoder.decodeElementIndex(descriptor)) {
        -1 -> flag = false
        0 -> {
          name = compositeDecoder.decodeStringElement(descriptor, 0)
          index = index or 1
        }
        1 -> {
          // Passing action as the previous value lets the decoder see what an earlier occurrence
          // of the same key produced.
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
    // The structure is closed before the missing-field check, so the check runs against the
    // complete set of keys the input supplied.
    compositeDecoder.endStructure(descriptor)
    // Every element is required; report the ones that were not present.
    if ((index and 0xff) != 0xff) {
      // Example: input without "category" never sets bit 2, so index is 0xfb. Because 0xfb is not
      // 0xff, the exception is built from the descriptor's names for the clear bits.
      throwMissingFieldException(index, 0xff, descriptor)
    }
    // Bit 0 being set means decodeStringElement assigned name, so the !! cannot fail. The other
    // seven arguments pass through exactly as decoded, nulls included.
    return CloseAccountFaceIDVerificationEvent(
      name!!, action, category, label, destinations, applicablePlatforms, conversion, owner)
  }
}
