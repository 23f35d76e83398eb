/*
 * Encodes and decodes GameOnboardingSkip values against an eight-element descriptor, with name
 * required to be a non-null String and the other seven nullable. Encoding walks the elements in
 * fixed index order, and decoding loops over whatever indices the decoder yields, storing each
 * value in a local and marking its bit. Once the input is exhausted, the mask must show all eight
 * elements, or decoding throws. Nullable here means the value may be null, not that the key may be
 * left out.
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
public object GameOnboardingSkipSerializer : KSerializer<GameOnboardingSkip> {
  /**
   * Each element's position in this builder is its index in serialize and deserialize; the owner
   * element, for example, is index 7 in all three places.
   */
  public override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameOnboardingSkip") {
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
       * Elements go out in index order 0 to 7, and null values are still passed to the encoder
       * rather than skipped.
       */
      public override fun serialize(encoder: Encoder, `value`: GameOnboardingSkip) {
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
      GameOnboardingSkip {
    // Tracks which of the eight elements arrived, one bit per index; a full object ends with 0xff.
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
    // The loop runs until the decoder signals -1, the library's end-of-structure value; formats
    // that report elements out of order are handled because each branch writes only its own local
    // and bit.
    loop@ while (true) {
      when (val i = compositeInput.decodeElementIndex(descriptor)) {
        -1 -> break@loop
        0 -> {
          // decodeStringElement yields a non-null String, which is what lets the constructor call
          // below apply !! to name.
          name = compositeInput.decodeStringElement(descriptor, i)
          bitField0_ = bitField0_ or 0x00000001
        }
        1 -> {
          // A repeated key overwrites the earlier value; the mask does not count occurrences.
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
    // The object is closed first, so the presence check sees every element the input held.
    compositeInput.endStructure(descriptor)
    // All eight elements are required
    if (0xff != (bitField0_ and 0xff)) {
      // Example: input holding only name and action gives a mask of 0x03; 0x03 and 0xff is 0x03,
      // not 0xff, so a missing-field exception is thrown using the mask and descriptor.
      throwMissingFieldException(bitField0_, 0xff, descriptor)
    }
    // Reaching this call means all eight bits are set, so every local has been assigned, even if
    // some were assigned null.
    return GameOnboardingSkip(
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
