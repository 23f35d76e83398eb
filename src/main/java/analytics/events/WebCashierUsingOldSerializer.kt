// The serialization plugin's descriptor and exception types are internal to kotlinx.serialization.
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
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The descriptor, serialize, childSerializers and deserialize share element index order 0–7, so
 * changing a field means changing all four consistently.
 */
@OptIn(InternalSerializationApi::class)
public object WebCashierUsingOldSerializer : GeneratedSerializer<WebCashierUsingOld> {

  /**
   * Keys are the eight common event fields, with applicable_platforms in snake_case. None is
   * optional, so input must contain every key, even one whose value is null, to decode.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    serialName =
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.WebCashierUsingOld",
    generatedSerializer = this,
    elementsCount = 8,
  ).apply {
    this.addElement("name", isOptional = false)
    this.addElement("action", isOptional = false)
    this.addElement("category", isOptional = false)
    this.addElement("label", isOptional = false)
    this.addElement("destinations", isOptional = false)
    this.addElement("applicable_platforms", isOptional = false)
    this.addElement("conversion", isOptional = false)
    this.addElement("owner", isOptional = false)
  }

  /**
   * Only name is written as a plain string. The other seven go through nullable element calls, so
   * a null is handed to the encoder under its own index.
   */
  public override fun serialize(encoder: Encoder, `value`: WebCashierUsingOld): Unit {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.name)
    output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.action)
    output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.category)
    output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.label)
    output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.destinations)
    output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.applicablePlatforms)
    output.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, value.conversion)
    output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.owner)
    output.endStructure(descriptor)
  }

  /**
   * Has the same length and order as the descriptor: index 0 is the required String, 1–5 are
   * nullable strings, 6 is a nullable Boolean and 7 is a nullable String.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
   * Collects elements in any order, marks each one in seen, and builds the event only once all
   * eight bits are set.
   */
  public override fun deserialize(decoder: Decoder): WebCashierUsingOld {
    val input = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read.
    var seen = 0
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    var reading = true
    while (reading) {
      // Any index besides DECODE_DONE and 0–7 throws UnknownFieldException. A repeated key
      // overwrites its value, and its nullable decode receives the earlier value as the old one.
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> reading = false
        0 -> {
          name = input.decodeStringElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          action = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action)
          seen = seen or 2
        }
        2 -> {
          category = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category)
          seen = seen or 4
        }
        3 -> {
          label = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
          seen = seen or 8
        }
        4 -> {
          destinations = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations)
          seen = seen or 0x10
        }
        5 -> {
          applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms)
          seen = seen or 0x20
        }
        6 -> {
          conversion = input.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, conversion)
          seen = seen or 0x40
        }
        7 -> {
          owner = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner)
          seen = seen or 0x80
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // 0xff covers bits 0–7. Example: input containing only name gives seen = 1, and 1 and 0xff is
    // 1, so the exception fires and reports the seven element names whose bits are clear.
    if ((seen and 0xff) != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
    // name!! cannot throw once bit 0 is set, because decodeStringElement returned a String. seen
    // is forwarded as the first constructor argument, followed by the values in element order.
    return WebCashierUsingOld(
      seen,
      name!!,
      action,
      category,
      label,
      destinations,
      applicablePlatforms,
      conversion,
      owner,
    )
  }
}
