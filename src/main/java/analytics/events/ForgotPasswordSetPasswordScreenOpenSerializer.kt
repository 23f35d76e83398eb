/*
 * Converts ForgotPasswordSetPasswordScreenOpen, whose payload is just the eight common event
 * fields. Only name is a non-null string; the other seven are nullable. serialize writes them by
 * descriptor index, and deserialize reads them in any order while setting a bit per index. It then
 * rejects input that lacks any key, even nullable ones. childSerializers must list the same eight
 * serializers in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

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

@OptIn(InternalSerializationApi::class)
public object ForgotPasswordSetPasswordScreenOpenSerializer :
    GeneratedSerializer<ForgotPasswordSetPasswordScreenOpen> {
  /**
   * The count 8 equals the addElement calls below, with name as index 0 and owner as index 7.
   */
  override val descriptor: SerialDescriptor = object :
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ForgotPasswordSetPasswordScreenOpen", ForgotPasswordSetPasswordScreenOpenSerializer, 8) {
    init {
      // Every element is marked not optional, so a payload missing action or owner fails even
      // though those properties accept null.
      addElement("name", false)
      addElement("action", false)
      addElement("category", false)
      addElement("label", false)
      addElement("destinations", false)
      addElement("applicable_platforms", false)
      addElement("conversion", false)
      addElement("owner", false)
    }
  }

  /**
   * Index 0 is written as a plain string. The remaining seven go through the nullable path with
   * the String or Boolean serializer that matches childSerializers.
   */
  override fun serialize(encoder: Encoder, value: ForgotPasswordSetPasswordScreenOpen) {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.name)
    composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(),
        value.action)
    composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(),
        value.category)
    composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(),
        value.label)
    composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(),
        value.destinations)
    composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(),
        value.applicablePlatforms)
    composite.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(),
        value.conversion)
    composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(),
        value.owner)
    composite.endStructure(descriptor)
  }

  /**
   * Decoding finishes at DECODE_DONE. An index the descriptor does not define throws
   * UnknownFieldException.
   */
  override fun deserialize(decoder: Decoder): ForgotPasswordSetPasswordScreenOpen {
    val composite = decoder.beginStructure(descriptor)
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    // One bit per element index. The eight elements fill 0xff.
    var seen = 0
    while (true) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> name = composite.decodeStringElement(descriptor, 0)
        1 -> action = composite.decodeNullableSerializableElement(descriptor, 1,
            String.serializer(), action)
        2 -> category = composite.decodeNullableSerializableElement(descriptor, 2,
            String.serializer(), category)
        3 -> label = composite.decodeNullableSerializableElement(descriptor, 3,
            String.serializer(), label)
        4 -> destinations = composite.decodeNullableSerializableElement(descriptor, 4,
            String.serializer(), destinations)
        5 -> applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5,
            String.serializer(), applicablePlatforms)
        6 -> conversion = composite.decodeNullableSerializableElement(descriptor, 6,
            Boolean.serializer(), conversion)
        7 -> owner = composite.decodeNullableSerializableElement(descriptor, 7,
            String.serializer(), owner)
        else -> throw UnknownFieldException(index)
      }
      // Reading conversion (index 6), for example, sets 1 shl 6 = 0x40. A repeated key leaves the
      // mask unchanged and overwrites the stored value.
      seen = seen or (1 shl index)
    }
    // With every key but label (index 3) present, seen is 0xf7, so the comparison fails and the
    // missing element is reported.
    composite.endStructure(descriptor)
    // Every element is required, so each bit must have been set.
    if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
    // The full mask guarantees name was decoded, so name!! cannot meet a null from an absent key.
    // The other fields may legitimately be null.
    return ForgotPasswordSetPasswordScreenOpen(
      name = name!!,
      action = action,
      category = category,
      label = label,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      conversion = conversion,
      owner = owner
    )
  }

  /**
   * The order is name, then six nullable strings, with the nullable Boolean at index 6. Any change
   * here must match the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSer = String.serializer()
    return arrayOf(
      stringSer, //name
      stringSer.nullable, //action
      stringSer.nullable, //category
      stringSer.nullable, //label
      stringSer.nullable, //destinations
      stringSer.nullable, //applicable_platforms
      Boolean.serializer().nullable, //conversion
      stringSer.nullable, //owner
    )
  }
}
