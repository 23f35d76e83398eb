/*
 * Converts a PE123ChallengeCompleteStep3 to and from any kotlinx.serialization format through an
 * eight-element descriptor. serialize writes the elements in index order 0 to 7. deserialize
 * accepts them in whatever order the decoder reports, records each arrival as a bit in mask0, and
 * builds the object only when all eight bits are set. childSerializers, the descriptor, the encode
 * calls and the decode branches share one index order, so reordering one without the others makes
 * indices point at the wrong types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PE123ChallengeCompleteStep3Serializer : GeneratedSerializer<PE123ChallengeCompleteStep3> {
  /**
   * Every addElement passes false for optional, so all eight elements are required on input, even
   * those whose property is nullable; a key sent as null still counts as present.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PE123ChallengeCompleteStep3", this, 8)
      .apply {
          addElement("name", false)
          addElement("action", false)
          addElement("category", false)
          addElement("label", false)
          addElement("destinations", false)
          // The serial name is snake_case while the property is applicablePlatforms, so the
          // encoded key differs from the Kotlin name.
          addElement("applicable_platforms", false)
          addElement("conversion", false)
          addElement("owner", false)
      }

  /**
   * Writes all eight elements on every call; null values go through
   * encodeNullableSerializableElement rather than being skipped, so the format decides how a null
   * appears.
   */
  override fun serialize(encoder: Encoder, value: PE123ChallengeCompleteStep3) {
    var output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.name)
    output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
    output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
    output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
    output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
    output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
    output.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
    output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
    output.endStructure(descriptor)
  }

  /**
   * Entry i here must match element i of the descriptor; only index 0 is non-nullable, matching
   * the single non-null property, name.
   */
  override fun childSerializers() : Array<KSerializer<*>> = arrayOf(
          String.serializer(), String.serializer().nullable, String.serializer().nullable,
          String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
          Boolean.serializer().nullable, String.serializer().nullable,
      )

  override fun deserialize(decoder: Decoder): PE123ChallengeCompleteStep3 {
    var input = decoder.beginStructure(descriptor)
    var decode = true
    var index = 0
    // Bit i is set once element i has been read.
    var mask0 = 0
    // Locals start null and stay null for any element never read; the mask, not these values,
    // separates an absent key from an explicit null.
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: Boolean? = null
    var local7: String? = null
    // Runs until the decoder returns DECODE_DONE; a repeated index overwrites the earlier value
    // and sets the same bit again, and an index outside 0..7 throws UnknownFieldException.
    while (decode) {
      index = input.decodeElementIndex(descriptor)
      when (index) {
        DECODE_DONE -> {
          decode = false
        }
        0 -> {
          local0 = input.decodeStringElement(descriptor, 0)
          mask0 = mask0 or (1 shl 0)
        }
        1 -> {
          local1 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
          mask0 = mask0 or (1 shl 1)
        }
        2 -> {
          local2 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
          mask0 = mask0 or (1 shl 2)
        }
        3 -> {
          local3 = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
          mask0 = mask0 or (1 shl 3)
        }
        4 -> {
          local4 = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4)
          mask0 = mask0 or (1 shl 4)
        }
        5 -> {
          local5 = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local5)
          mask0 = mask0 or (1 shl 5)
        }
        6 -> {
          local6 = input.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), local6)
          mask0 = mask0 or (1 shl 6)
        }
        7 -> {
          local7 = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), local7)
          mask0 = mask0 or (1 shl 7)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // 0xff has the low eight bits set, one per element. If owner never arrives, mask0 is 0x7f, the
    // test fails, and the exception uses the descriptor to report which elements are missing.
    if ((mask0 and 0xff) != 0xff) throwMissingFieldException(mask0, 0xff, descriptor)
    // name!! cannot fail here because bit 0 was confirmed by the mask check just above.
    return PE123ChallengeCompleteStep3(
        name = local0!!,
        action = local1,
        category = local2,
        label = local3,
        destinations = local4,
        applicablePlatforms = local5,
        conversion = local6,
        owner = local7,
    )
  }
}
