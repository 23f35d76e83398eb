/*
 * Converts KYCUnsuccessfulClickRestart values to and from kotlinx.serialization formats as eight
 * elements: name, action, category, label, destinations, applicable_platforms, conversion, owner.
 * serialize emits them in that fixed order. deserialize loops over the indices the decoder returns
 * and fills one variable per element, marking each in a bit of seen. Once the structure ends, it
 * rejects input that lacks any element. childSerializers gives the element serializers in
 * descriptor index order, with only name non-nullable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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

public object KYCUnsuccessfulClickRestartSerializer :
    GeneratedSerializer<KYCUnsuccessfulClickRestart> {
  /**
   * Eight non-optional elements are registered. A nullable element still has to be present as a
   * key, for example carrying a null value.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.norrivia.multiplatform.data.core.analytics.generated.Events.KYCUnsuccessfulClickRestart",
      this, 8) .apply {
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("conversion", false)
    addElement("owner", false)
  }

  public override fun serialize(encoder: Encoder, `value`: KYCUnsuccessfulClickRestart) {
    val compositeOutput = encoder.beginStructure(descriptor)
    // Only name is written with encodeStringElement. The seven nullable elements, conversion as a
    // Boolean and the rest as Strings, pass through encodeNullableSerializableElement, so null
    // values reach the encoder.
    compositeOutput.encodeStringElement(descriptor, 0, value.name)
    compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(),
        value.action)
    compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(),
        value.category)
    compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(),
        value.label)
    compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(),
        value.destinations)
    compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(),
        value.applicablePlatforms)
    compositeOutput.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(),
        value.conversion)
    compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(),
        value.owner)
    compositeOutput.endStructure(descriptor)
  }

  public override fun deserialize(decoder: Decoder): KYCUnsuccessfulClickRestart {
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    // Bit mask of the elements read; the constructor checks that all are present.
    var seen: Int = 0
    val composite = decoder.beginStructure(descriptor)
    while (true) {
      // Cases 0 to 7 mirror the addElement order. Any other index, such as the decoder's
      // unknown-name signal, throws UnknownFieldException.
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          name = composite.decodeStringElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          action = composite.decodeNullableSerializableElement(descriptor, 1,
              String.serializer(), action)
          seen = seen or 0x2
        }
        2 -> {
          category = composite.decodeNullableSerializableElement(descriptor, 2,
              String.serializer(), category)
          seen = seen or 0x4
        }
        3 -> {
          label = composite.decodeNullableSerializableElement(descriptor, 3,
              String.serializer(), label)
          seen = seen or 0x8
        }
        4 -> {
          destinations = composite.decodeNullableSerializableElement(descriptor, 4,
              String.serializer(), destinations)
          seen = seen or 0x10
        }
        5 -> {
          applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5,
              String.serializer(), applicablePlatforms)
          seen = seen or 0x20
        }
        6 -> {
          // conversion is the only element decoded with Boolean.serializer. If its key appears
          // twice, the later value replaces the earlier one.
          conversion = composite.decodeNullableSerializableElement(descriptor, 6,
              Boolean.serializer(), conversion)
          seen = seen or 0x40
        }
        7 -> {
          owner = composite.decodeNullableSerializableElement(descriptor, 7,
              String.serializer(), owner)
          seen = seen or 0x80
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is ended first, and the completeness check comes after it.
    composite.endStructure(descriptor)
    // Example: input without label and destinations leaves bits 0x8 and 0x10 clear, giving seen
    // 0xe7. Since that is not 0xff, the exception names both missing elements.
    if ((seen and 0xff) != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
    // name!! cannot fail here: the mask check passed, so case 0 ran and assigned a non-null
    // String.
    return KYCUnsuccessfulClickRestart(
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

  /**
   * The descriptor reads its element descriptors from this array, so a change to element order or
   * type must be made here as well.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      Boolean.serializer().nullable,
      String.serializer().nullable,
  )
}
