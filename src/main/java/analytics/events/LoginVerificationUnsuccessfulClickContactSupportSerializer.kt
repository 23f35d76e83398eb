/*
 * Serializes LoginVerificationUnsuccessfulClickContactSupport events through an eight-element
 * descriptor whose indices match the order of the builder below. serialize emits each element,
 * including nulls, at its fixed index. deserialize reads elements in the order the decoder
 * supplies them, sets one mask bit per element, rejects unknown indices, and throws unless all
 * eight bits are set. Unlike the other serializers here, it hands the final mask to the
 * constructor as seen1 along with the decoded values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.UnknownFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object LoginVerificationUnsuccessfulClickContactSupportSerializer :
    KSerializer<LoginVerificationUnsuccessfulClickContactSupport> {
  /**
   * Every element has isOptional set to false, so the seven nullable ones must still be present in
   * input, at least as explicit nulls. The key applicable_platforms does not match the property
   * name applicablePlatforms.
   */
  public override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginVerificationUnsuccessfulClickContactSupport") {
      element("name", String.serializer().descriptor, isOptional = false)
      element("action", String.serializer().nullable.descriptor, isOptional = false)
      element("category", String.serializer().nullable.descriptor, isOptional = false)
      element("label", String.serializer().nullable.descriptor, isOptional = false)
      element("destinations", String.serializer().nullable.descriptor, isOptional = false)
      element("applicable_platforms", String.serializer().nullable.descriptor, isOptional = false)
      element("conversion", Boolean.serializer().nullable.descriptor, isOptional = false)
      element("owner", String.serializer().nullable.descriptor, isOptional = false)
  }

      /**
       * The index passed with each value must equal that element's position in the descriptor;
       * swapping two of them would write a value under the wrong key.
       */
      public override fun serialize(encoder: Encoder,
      `value`: LoginVerificationUnsuccessfulClickContactSupport) {
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeStringElement(descriptor, 0, value.name)
    compositeOutput.encodeNullableSerializableElement(descriptor, 1,
        String.serializer(), value.action)
    compositeOutput.encodeNullableSerializableElement(descriptor, 2,
        String.serializer(), value.category)
    compositeOutput.encodeNullableSerializableElement(descriptor, 3,
        String.serializer(), value.label)
    compositeOutput.encodeNullableSerializableElement(descriptor, 4,
        String.serializer(), value.destinations)
    compositeOutput.encodeNullableSerializableElement(descriptor, 5,
        String.serializer(), value.applicablePlatforms)
    compositeOutput.encodeNullableSerializableElement(descriptor, 6,
        Boolean.serializer(), value.conversion)
    compositeOutput.encodeNullableSerializableElement(descriptor, 7,
        String.serializer(), value.owner)
    compositeOutput.endStructure(descriptor)
  }

      public override fun deserialize(decoder: Decoder):
      LoginVerificationUnsuccessfulClickContactSupport
       {
    // One bit per element index: 0x01 for name up to 0x80 for owner, so a complete object yields
    // 0xff.
    var bitField0_ = 0
    val compositeInput = decoder.beginStructure(descriptor)
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null
    // decodeElementIndex returns -1, the library's DECODE_DONE value, once no elements remain; the
    // loop runs until then.
    loop@ while (true) {
      when (val i = compositeInput.decodeElementIndex(descriptor)) {
        -1 -> break@loop
        0 -> {
          name = compositeInput.decodeStringElement(descriptor, i)
          bitField0_ = bitField0_ or 0x00000001
        }
        1 -> {
          // Passing the current value as the previous one keeps the call shape uniform; a repeated
          // key still ends with the later value and the same bit set.
          action = compositeInput.decodeNullableSerializableElement(descriptor, i,
              String.serializer(), action)
          bitField0_ = bitField0_ or 0x00000002
        }
        2 -> {
          category = compositeInput.decodeNullableSerializableElement(descriptor, i,
              String.serializer(), category)
          bitField0_ = bitField0_ or 0x00000004
        }
        3 -> {
          label = compositeInput.decodeNullableSerializableElement(descriptor, i,
              String.serializer(), label)
          bitField0_ = bitField0_ or 0x00000008
        }
        4 -> {
          destinations = compositeInput.decodeNullableSerializableElement(descriptor, i,
              String.serializer(), destinations)
          bitField0_ = bitField0_ or 0x00000010
        }
        5 -> {
          applicablePlatforms = compositeInput.decodeNullableSerializableElement(descriptor, i,
              String.serializer(), applicablePlatforms)
          bitField0_ = bitField0_ or 0x00000020
        }
        6 -> {
          conversion = compositeInput.decodeNullableSerializableElement(descriptor, i,
              Boolean.serializer(), conversion)
          bitField0_ = bitField0_ or 0x00000040
        }
        7 -> {
          owner = compositeInput.decodeNullableSerializableElement(descriptor, i,
              String.serializer(), owner)
          bitField0_ = bitField0_ or 0x00000080
        }
        else -> throw UnknownFieldException(i)
      }
    }
    // Closing the structure before the presence check means the whole object is consumed even when
    // the check then throws.
    compositeInput.endStructure(descriptor)
    // All eight elements are required
    if (0xff != (bitField0_ and 0xff)) {
      // Example: input missing conversion and owner gives a mask of 0x3f; 0x3f and 0xff is 0x3f,
      // not 0xff, so a missing-field exception is thrown from the mask and descriptor.
      throwMissingFieldException(bitField0_, 0xff, descriptor)
    }
    // The check above lets execution reach here only with all eight bits set, so seen1 is always
    // 0xff and name is non-null.
    return LoginVerificationUnsuccessfulClickContactSupport(
      seen1 = bitField0_,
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
