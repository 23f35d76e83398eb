/*
 * Converts RegisterButtonClickedEvent to and from any kotlinx.serialization format through a fixed
 * eight-element descriptor whose names are the keys on the wire. serialize writes elements 0 to 7
 * in order, and childSerializers exposes the matching per-element serializers. deserialize reads
 * elements in whatever order the decoder yields them and records each one in a bit mask.
 * Descriptor indexes, bit positions, childSerializers order and the when branches must all stay
 * aligned, or encoding and decoding disagree about which value sits at which index.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

public object RegisterButtonClickedSerializer : GeneratedSerializer<RegisterButtonClickedEvent> {
  /**
   * All eight elements are registered with optional=false, so decoding requires every key,
   * including the nullable ones. The constructor argument 8 must equal the number of addElement
   * calls. The serial name given here, not the Kotlin class name, is what the format sees.
   */
  public override final val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegisterButtonClicked",
      RegisterButtonClickedSerializer, 8).apply {
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    // The wire key is applicable_platforms while the property is applicablePlatforms; serialize
    // and deserialize connect the two only through index 5.
    addElement("applicable_platforms", false)
    addElement("conversion", false)
    addElement("owner", false)
  }

  /**
   * Every element is passed to the encoder, nulls included. name at index 0 is written with
   * encodeStringElement because it is not nullable.
   */
  public override fun serialize(encoder: Encoder, `value`: RegisterButtonClickedEvent): Unit {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.name)
    output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.action)
    output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.category)
    output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.label)
    output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.destinations)
    output.encodeNullableSerializableElement(descriptor, 5, StringSerializer,
        value.applicablePlatforms)
    output.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, value.conversion)
    output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.owner)
    output.endStructure(descriptor)
  }

  /**
   * Entry n serializes element n; only index 0, for name, is not wrapped with .nullable.
   */
  public override fun childSerializers(): kotlin.Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      StringSerializer.nullable,
      BooleanSerializer.nullable,
      StringSerializer.nullable,
    )

  /**
   * Loops until the decoder signals DECODE_DONE. Each index stores its value and sets bit n in
   * bitMask_0. A repeated key overwrites the earlier value and sets the same bit again, which
   * changes nothing in the mask.
   */
  public override fun deserialize(decoder: Decoder): RegisterButtonClickedEvent {
    var index: Int
    var seen: Int
    // bit n is set once element n has been read
    var bitMask_0: Int
    var isDecodingDirty: Boolean
    var input: CompositeDecoder
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    bitMask_0 = 0
    isDecodingDirty = true
    input = decoder.beginStructure(descriptor)
    while (isDecodingDirty) {
      // Any index besides DECODE_DONE and 0..7 reaches the else branch and throws
      // UnknownFieldException.
      index = input.decodeElementIndex(descriptor)
      when (index)
  {
        CompositeDecoder.DECODE_DONE -> {
          isDecodingDirty = false
        }
        0 -> {
          name = input.decodeStringElement(descriptor, 0)
          seen = bitMask_0 or 1
          bitMask_0 = seen
        }
        1 -> {
          action = input.decodeNullableSerializableElement(descriptor, 1,
              StringSerializer,
              action)
          seen = bitMask_0 or 2
          bitMask_0 = seen
        }
        2 -> {
          category = input.decodeNullableSerializableElement(descriptor, 2,
              StringSerializer,
              category)
          seen = bitMask_0 or 4
          bitMask_0 = seen
        }
        3 -> {
          label = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer,
              label)
          seen = bitMask_0 or 8
          bitMask_0 = seen
        }
        4 -> {
          destinations = input.decodeNullableSerializableElement(descriptor, 4,
              StringSerializer,
              destinations)
          seen = bitMask_0 or 16
          bitMask_0 = seen
        }
        5 -> {
          applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 5,
              StringSerializer,
              applicablePlatforms)
          seen = bitMask_0 or 32
          bitMask_0 = seen
        }
        6 -> {
          conversion = input.decodeNullableSerializableElement(descriptor, 6,
              BooleanSerializer,
              conversion)
          seen = bitMask_0 or 64
          bitMask_0 = seen
        }
        7 -> {
          owner = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer,
              owner)
          seen = bitMask_0 or 128
          bitMask_0 = seen
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // 0xff is the low eight bits, one per element. If label (index 3) never arrived, the mask
    // would be 0xf7, which fails this check and throws MissingFieldException.
    if ((bitMask_0 and 0xff) != 0xff) throwMissingFieldException(bitMask_0, 0xff, descriptor)
    // name!! cannot fail here: bit 0 passing the check means decodeStringElement, which returns a
    // non-null String, ran.
    return RegisterButtonClickedEvent(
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
