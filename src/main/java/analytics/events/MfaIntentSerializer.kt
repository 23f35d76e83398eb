/*
 * Converts MFAIntent events to and from kotlinx.serialization formats as nine named elements. The
 * first element, eventLabel, is nullable and name sits at index 1, so name is the only element
 * written and read as a plain string. Decoding records each element in a bit mask as it arrives,
 * in any order. It then closes the structure and checks that all nine bits are set before building
 * the event.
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
public object MfaIntentSerializer : GeneratedSerializer<MFAIntent> {
  /**
   * All nine elements are non-optional, so each key must be present even where its value may be
   * null. The positions here are the indices used in serialize and deserialize.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MFAIntent", this, 9).apply {
    addElement("eventLabel", isOptional = false)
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
   * Each element is written at the index the descriptor gave it. Writing one under a different
   * index would put its value under another key's name.
   */
  override fun serialize(encoder: Encoder, `value`: MFAIntent) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    with(value) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), this@with.eventLabel)
      compositeEncoder.encodeStringElement(descriptor, 1, this@with.name)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), this@with.action)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), this@with.category)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), this@with.label)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), this@with.destinations)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), this@with.applicablePlatforms)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), this@with.conversion)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), this@with.owner)
    }
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * Index 1 is the only non-nullable serializer and matches name; index 0 is nullable for
   * eventLabel.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer().nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)

  override fun deserialize(decoder: Decoder): MFAIntent {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Bit n marks element n as seen, and the complete mask for nine elements is 0x1ff.
    var status = 0
    var eventLabel: String? = null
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
      when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          decoding = false
        }
        0 -> {
          // A null eventLabel still sets bit 0x1, because a key that is present with a null value
          // counts as seen.
          eventLabel = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), eventLabel)
          status = status or 0x1
        }
        1 -> {
          // decodeStringElement returns a String, which is what makes the later name!! hold once
          // bit 0x2 is set.
          name = compositeDecoder.decodeStringElement(descriptor, elementIndex)
          status = status or 0x2
        }
        2 -> {
          action = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), action)
          status = status or 0x4
        }
        3 -> {
          category = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), category)
          status = status or 0x8
        }
        4 -> {
          label = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), label)
          status = status or 0x10
        }
        5 -> {
          destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), destinations)
          status = status or 0x20
        }
        6 -> {
          applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), applicablePlatforms)
          status = status or 0x40
        }
        7 -> {
          conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, Boolean.serializer(), conversion)
          status = status or 0x80
        }
        8 -> {
          owner = compositeDecoder.decodeNullableSerializableElement(descriptor, elementIndex, String.serializer(), owner)
          status = status or 0x100
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Example: input holding only name and eventLabel gives status 0x3. Since 0x3 and 0x1ff is
    // 0x3, the other seven elements are reported missing.
    if ((status and 0x1ff) != 0x1ff) throwMissingFieldException(status, 0x1ff, descriptor)
    // eventLabel and the other nullable fields pass through exactly as read, nulls included.
    return MFAIntent(eventLabel = eventLabel, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
  }
}
