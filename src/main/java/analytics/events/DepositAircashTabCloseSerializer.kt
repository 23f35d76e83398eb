/*
 * Converts DepositAircashTabClose values to and from any kotlinx.serialization format, using a
 * descriptor of eight elements numbered 0 to 7. serialize writes every element in index order, and
 * deserialize reads elements in whatever order the decoder reports them, recording each one seen
 * in a bit mask. Every element is declared non-optional, so decoding fails unless all eight keys
 * appear, including the nullable ones, which may be present with a null value. The descriptor, the
 * indices in both methods and the mask bits must stay in step when an element is added or moved.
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
public object DepositAircashTabCloseSerializer : KSerializer<DepositAircashTabClose> {
  /**
   * Declaration order fixes each index, from name at 0 to owner at 7. The key applicable_platforms
   * is snake case and differs from the property applicablePlatforms, so input must use that
   * spelling.
   */
  public override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositAircashTabClose") {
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
       * Writes all eight elements, nulls included, under the indices the descriptor assigns, so
       * this method's output carries every key that deserialize demands.
       */
      public override fun serialize(encoder: Encoder, `value`: DepositAircashTabClose) {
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
      DepositAircashTabClose {
    // Bit n is set once element n has been read, so a complete object leaves the mask at 0xff.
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
    // decodeElementIndex returns -1, the library's DECODE_DONE, when the object has no more
    // elements, which ends the loop; any index other than -1 through 7 is rejected as an unknown
    // field.
    loop@ while (true) {
      when (val i = compositeInput.decodeElementIndex(descriptor)) {
        -1 -> break@loop
        0 -> {
          name = compositeInput.decodeStringElement(descriptor, i)
          bitField0_ = bitField0_ or 0x00000001
        }
        1 -> {
          // If a key repeats, the later value replaces the earlier one and its bit simply stays
          // set.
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
    // The structure is closed before the presence check, so a missing element is reported only
    // after the whole object has been consumed.
    compositeInput.endStructure(descriptor)
    // All eight elements are required
    if (0xff != (bitField0_ and 0xff)) {
      // Example: input without owner leaves the mask at 0x7f; 0x7f and 0xff gives 0x7f, which is
      // not 0xff, so a missing-field exception is thrown, built from the mask and the descriptor.
      throwMissingFieldException(bitField0_, 0xff, descriptor)
    }
    // name cannot be null here, because bit 0 is set only after decodeStringElement has assigned
    // it a non-null String.
    return DepositAircashTabClose(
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
