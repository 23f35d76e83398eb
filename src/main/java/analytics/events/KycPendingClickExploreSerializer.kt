/*
 * Converts KYCPendingClickExplore events to and from any kotlinx.serialization format as a fixed
 * list of eight named elements. The descriptor fixes each element's index, and serialize,
 * childSerializers and deserialize all rely on that same index order. Decoding reads elements in
 * whatever order the format yields them and records each one in a bit mask. It builds the event
 * only after the structure ends and all eight bits are set, so an absent key fails even when its
 * value may be null.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object KycPendingClickExploreSerializer : GeneratedSerializer<KYCPendingClickExplore> {
  /**
   * All eight elements are marked non-optional, so nullable fields such as owner still have to
   * appear in the input. Their order here defines the indices 0 to 7 that every other method uses.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.KYCPendingClickExplore", this, 8).apply {
    addElement("name", isOptional = false)
    addElement("action", isOptional = false)
    addElement("category", isOptional = false)
    addElement("label", isOptional = false)
    addElement("destinations", isOptional = false)
    addElement("applicable_platforms", isOptional = false)
    addElement("conversion", isOptional = false)
    addElement("owner", isOptional = false)
  }

  /**
   * Elements are written by descriptor index. Only name goes through encodeStringElement because
   * it is the only non-nullable field; the rest may be written as null.
   */
  override fun serialize(encoder: Encoder, `value`: KYCPendingClickExplore) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    with(value) {
      compositeEncoder.encodeStringElement(descriptor, 0, name)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
    }
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * Entry i must be the serializer for descriptor element i, and only index 0 is non-nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)

  override fun deserialize(decoder: Decoder): KYCPendingClickExplore {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read, so eight elements fill the mask 0xff.
    var status = 0
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    var decoding = true
    while (decoding) {
      // A repeated key lands on the same branch again, which overwrites the value while its bit
      // stays set.
      when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          decoding = false
        }
        0 -> {
          name = compositeDecoder.decodeStringElement(descriptor, elementIndex)
          status = status or 0x1
        }
        1 -> {
          // The value read so far for this element is passed in as the previous value.
          action = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), action)
          status = status or 0x2
        }
        2 -> {
          category = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), category)
          status = status or 0x4
        }
        3 -> {
          label = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), label)
          status = status or 0x8
        }
        4 -> {
          destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), destinations)
          status = status or 0x10
        }
        5 -> {
          applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), applicablePlatforms)
          status = status or 0x20
        }
        6 -> {
          conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, Boolean.serializer(), conversion)
          status = status or 0x40
        }
        7 -> {
          owner = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), owner)
          status = status or 0x80
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Example: if owner never appears, status ends as 0x7f. Since 0x7f and 0xff is not 0xff, bit
    // 0x80 is reported missing for element 7 and no event is built.
    if ((status and 0xff) != 0xff) throwMissingFieldException(status, 0xff, descriptor)
    // The name!! holds here because bit 0x1 is only set after decodeStringElement returned a
    // String.
    return KYCPendingClickExplore(name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
  }
}
